/*
 * Stand-in for the ad network's banner view: loadAd shows a plain placeholder banner (one solid
 * colour with a word on it) and reaches no network.
 */
package adnetwork;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd() {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF000000);
        setBackgroundColor(0xFFFFC107);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
