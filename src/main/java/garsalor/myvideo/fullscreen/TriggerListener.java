/*
 * Callback interface with one no-argument method that implementers run when triggered.
 */
package garsalor.myvideo.fullscreen;

public interface TriggerListener {

    public void onTrigger();
}
