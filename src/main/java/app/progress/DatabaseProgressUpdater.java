/*
 * Animates a percentage: the loop sleeps 70 ms, posts the current progress[0] as "N%" to
 * result.percentView, then increments, stopping once progress[0] reaches result.targetPercent.
 */
package app.progress;

import com.norlavex.P2_Database_Result;

public class DatabaseProgressUpdater implements Runnable {

    public final P2_Database_Result result;
    public final int[] progress;

    public DatabaseProgressUpdater(P2_Database_Result result, int[] progress) {
        this.result = result;
        this.progress = progress;
    }

    @Override
    public void run() {
        while(progress[0] < result.targetPercent) {
            try {
                Thread.sleep(70);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            result.percentView.post(new Runnable() {
                @Override
                public void run() {
                    // Reads progress[0] when the UI thread runs this, not when it was posted, so
                    // it can show a later count.
                    result.percentView.setText(progress[0]+"%");
                }
            });
            progress[0]++;
        }
    }
}
