package app.calvezo;

import app.sky2.PathRuleHandler;

public final class PathRule {

    /** The host name that matching links use. */
    public final String domain;

    /** The absolute path prefix that matching links start with. */
    public final String path;

    /** The handler for requests whose path matches {@link #path}. */
    public final PathRuleHandler handler;

    /**
     * Creates a rule for {@code path} on the domain "appassets.androidplatform.net".
     *
     * @param path the path prefix of the requests; must start and end with a slash '/'.
     * @param handler the handler used once the path has been matched.
     * @throws IllegalArgumentException when `path` does not start with or end with a slash '/'.
     */
    public PathRule(String path, PathRuleHandler handler) {
        // The isEmpty test runs first so charAt(0) is never reached on "", which would throw
        // StringIndexOutOfBoundsException instead of the intended message.
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        // A single "/" passes both checks, so it is a valid prefix; "/assets" is rejected here,
        // "/assets/" is accepted.
        if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        // The domain is fixed; callers can only choose the path.
        this.domain = "appassets.androidplatform.net";
        this.path = path;
        this.handler = handler;
    }
}
