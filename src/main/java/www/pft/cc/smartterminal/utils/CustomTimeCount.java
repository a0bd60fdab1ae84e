/*
 * CountDownTimer base that redeclares onTick and onFinish as abstract, so each subclass must
 * supply both; the timing comes from the two constructor arguments.
 */
package www.pft.cc.smartterminal.utils;

import android.os.CountDownTimer;

public abstract class CustomTimeCount extends CountDownTimer {

    public CustomTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public abstract void onTick(long millisUntilFinished);

    @Override
    public abstract void onFinish();


}
