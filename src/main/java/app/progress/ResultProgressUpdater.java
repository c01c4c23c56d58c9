/*
 * Counts progress[0] up to parent.outer.targetPercent in 70 ms steps and posts each value as "N%"
 * to parent.outer.percentView. The one-element array lets the caller and the posted runnable share
 * the count.
 */
package app.progress;

import com.norlavex.P2_Result;

public class ResultProgressUpdater implements Runnable {

    public final P2_Result.ProgressTask parent;
    public final int[] progress;

    public ResultProgressUpdater(P2_Result.ProgressTask progressTask, int[] progress) {
        this.parent = progressTask;
        this.progress = progress;
    }

    @Override
    public void run() {
        while(progress[0] < parent.outer.targetPercent) {
            try {
                Thread.sleep(70);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // An interrupt does not stop the loop: the exception is caught, the step's sleep is
            // cut short and counting goes on.
            parent.outer.percentView.post(new Runnable() {
                @Override
                public void run() {
                    parent.outer.percentView.setText(progress[0]+"%");
                }
            });
            progress[0]++;
        }
    }
}
