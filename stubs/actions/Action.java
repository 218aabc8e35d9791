// Stand-in for an action run through perform() (unidentified library interface).
package actions;

public interface Action {
    void perform();
}
