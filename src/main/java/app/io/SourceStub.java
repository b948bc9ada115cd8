/*
 * Declares an empty final ComposeUtils subclass with no fields or behaviour.
 */
package app.io;

import app.ui.support.ComposeUtils;

public final class SourceStub extends ComposeUtils {}
