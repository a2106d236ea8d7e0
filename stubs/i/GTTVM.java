/* Stand-in for the host mediation SDK's banner listener (not served); the host hands it in. */
package i;

public interface GTTVM {
    void onReceiveAdSuccess();

    void onReceiveAdFailed(String reason);

    void onShowAd();

    void onClickAd();
}
