package analytics;

/** Where uploads go. */
public final class UploadEnvironment {
}
