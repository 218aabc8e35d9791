// Stand-in for an action run through perform() (unidentified library interface).
package hooks;

public interface Hook {
    void perform();
}
