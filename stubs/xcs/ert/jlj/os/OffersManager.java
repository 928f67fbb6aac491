/*
 * Stand-in for the offer-wall SDK's OffersManager, which no registry here serves. An offer wall
 * is not rebuilt: this keeps the user id and the server-callback flag and shows no offers.
 */
package xcs.ert.jlj.os;

import android.content.Context;

public class OffersManager {
    private static OffersManager instance;
    private String customUserId;
    private boolean usingServerCallBack;

    public static synchronized OffersManager getInstance(Context context) {
        if (instance == null) {
            instance = new OffersManager();
        }
        return instance;
    }

    public void setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
    }

    public void setUsingServerCallBack(boolean usingServerCallBack) {
        this.usingServerCallBack = usingServerCallBack;
    }
}
