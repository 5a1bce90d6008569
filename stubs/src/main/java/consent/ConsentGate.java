// Stand-in for the consent SDK's answer to whether ads may be requested.
package consent;

public interface ConsentGate {
    boolean isAllowed();
}
