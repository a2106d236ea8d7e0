/* Stand-in for the host mediation SDK's ad zone config (not served). */
package f;

public class xJk {
    public int bannerType;
}
