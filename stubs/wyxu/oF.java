/* Stand-in for the host mediation SDK's init listener (not served). */
package wyxu;

public interface oF {
    void onInitSucceed(Object obj);

    void onInitFail(Object reason);
}
