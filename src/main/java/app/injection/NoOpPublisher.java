/*
 * Implements Publisher without adding any members or behaviour of its own.
 */
package app.injection;

import app.bus.Publisher;

public final class NoOpPublisher implements Publisher {
}
