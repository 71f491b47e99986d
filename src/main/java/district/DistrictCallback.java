/*
 * Receives a DistrictResult through a single onResult callback.
 */
package district;

import com.amap.api.services.district.DistrictResult;

public interface DistrictCallback {

    public void onResult(DistrictResult result);

}
