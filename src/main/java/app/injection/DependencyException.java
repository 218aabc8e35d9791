/*
 * A FirebaseException that carries only a message, which is passed straight to the superclass.
 */
package app.injection;

import com.google.firebase.FirebaseException;

public final class DependencyException extends FirebaseException {

    public DependencyException(String message) {
        super(message);
    }
}
