// Stand-in for the Kwai ads SDK's ad request (renamed package).
package adrequest;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public final Map<String, String> extraParams = new HashMap<>();
}
