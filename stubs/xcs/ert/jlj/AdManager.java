/*
 * Stand-in for the ad SDK's AdManager, which no registry here serves. An ad service is not
 * rebuilt: this keeps the keys it is given and shows no ads.
 */
package xcs.ert.jlj;

import android.content.Context;

public class AdManager {
    private static AdManager instance;
    private String appId;
    private String appSecret;
    private boolean testModel;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(String appId, String appSecret, boolean testModel) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.testModel = testModel;
    }
}
