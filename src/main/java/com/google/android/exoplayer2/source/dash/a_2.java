package com.google.android.exoplayer2.source.dash;

import chunk.ChunkProvider;

import java.util.List;

import loading.ErrorThrower;
import loading.TransferObserver;

import manifest.StreamManifest;

import media.FormatInfo;

import tracks.TrackChoice;

import urls.UrlExclusionList;

public interface a_2 extends ChunkProvider {

    /**
     * Factory for a_2, taking the manifest, period index, track choice, offset, format list and
     * observers as arguments.
     */
    public interface a_3 {
        a_2 a(ErrorThrower errorThrower, StreamManifest manifest, UrlExclusionList exclusionList, int periodIndex, int[] indices, TrackChoice trackChoice, int type, long offset, boolean enabled, List<FormatInfo> formats, e_2.c_2 callback, TransferObserver transferObserver);
    }

    void c(TrackChoice trackChoice);

    /**
     * Takes a manifest together with a period index, the same pair the factory receives.
     */
    void g(StreamManifest manifest, int periodIndex);
}
