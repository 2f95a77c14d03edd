package view.contract;

/**
 * Base class for player implementations; every control must be implemented.
 */
public abstract class PlayerController {
    public abstract void play();
    public abstract void pause();
    public abstract void stop();
    public abstract void release();

    public abstract void mute();
    /**
     * The parameter is named as a percentage of volume.
     */
    public abstract void setVolume(int volumePercentage);
    public abstract void setPosition(int position);
    public abstract void setLooping(boolean looping);

    public abstract void next();
    public abstract void previous();
    public abstract void shuffle();
    public abstract void setRepeat(boolean repeat);

    public abstract void showQueue();
    public abstract void clearQueue();

    public abstract void toggleFullscreen();
}
