/*
 * Stand-in for the offer-wall SDK's DiyOfferWallManager, which no registry here serves. An offer
 * wall is not rebuilt: this keeps whether the app is launched and fetches no offer config.
 */
package xcs.ert.jlj.os.df;

import android.content.Context;

public class DiyOfferWallManager {
    private static DiyOfferWallManager instance;
    private boolean launched;

    public static synchronized DiyOfferWallManager getInstance(Context context) {
        if (instance == null) {
            instance = new DiyOfferWallManager();
        }
        return instance;
    }

    /** Would fetch the offer-wall config from the ad service; there is none here. */
    public void checkDiyOffersAdConfig() {
    }

    public void onAppLaunch() {
        launched = true;
    }

    public void onAppExit() {
        launched = false;
    }
}
