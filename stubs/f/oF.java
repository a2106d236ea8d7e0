/* Stand-in for the host mediation SDK's ad platform config (not served): adIdVals is "appId,adUnitId". */
package f;

public class oF {
    public int platId;
    public String adIdVals;
}
