/*
 * A DASH chunk source: a ChunkSource that Factory builds for one period of a manifest and a track
 * choice. The two update methods then replace the track choice, or the manifest with its period
 * index, without building a new source.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

import java.util.List;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public interface DashChunkSourceContract extends ChunkSource {

    /**
     * Factory for DashChunkSourceContract, taking the manifest, period index, track choice, offset,
     * format list and observers as arguments.
     */
    public interface Factory {
        /**
         * indices picks adaptation sets within the period at periodIndex; errorThrower, callback
         * and transferObserver receive loader errors, in-stream events and transfers.
         */
        DashChunkSourceContract createDashChunkSource(LoaderErrorThrower errorThrower, DashManifest manifest, BaseUrlExclusionList exclusionList, int periodIndex, int[] indices, ExoTrackSelection trackChoice, int type, long offset, boolean enabled, List<Format> formats, PlayerEmsgHandler.PlayerTrackEmsgHandler callback, TransferListener transferObserver);
    }

    void updateTrackSelection(ExoTrackSelection trackChoice);

    /**
     * periodIndex counts within the new manifest, so it comes with it.
     */
    void updateManifest(DashManifest manifest, int periodIndex);
}
