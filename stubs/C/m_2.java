// Stand-in: com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.ProgressInfo (package-private constructor) under an obfuscated name.
package C;

public final class m_2 {
    public final long bytesDownloaded;
    public final long totalBytesToDownload;

    public m_2(long bytesDownloaded, long totalBytesToDownload, int kind, byte unused) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }
}
