/* Stand-in for the host mediation SDK's collapsible banner listener (not served); the host hands it in. */
package i;

public interface xJk extends GTTVM {
    void onShowAdError(int code, String msg);

    void onCloseAd();
}
