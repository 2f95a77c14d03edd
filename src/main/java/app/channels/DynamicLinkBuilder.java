/*
 * Serves three steps of a channel pipeline for one channel key, chosen by mode. Mode 0 turns a
 * channel with its icon into short share link text. Mode 1 ignores its input and reads the
 * channel's name from the server. Other modes map an error either to a removal operation or back
 * to the same error.
 */
package app.channels;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.db.ActionDispatcher;
import app.firebase.FirebaseRx;
import logging.AppLog;
import app.rx.RxSchedulers;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;

public final class DynamicLinkBuilder implements Function {
    // 0: share link for a channel, 1: channel name from the server, other: missing channel fallback
    public final int mode;
    public final String channelKey;

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
        case 0:
            return buildShareLink(value);
        case 1:
            AppLog.log("No se encontro el nombre en la BD local, se consulta el server");
            StringBuilder path = new StringBuilder();
            path.append("channels/");
            path.append(this.channelKey);
            path.append("/name");
            Single nameTask = RxSchedulers.applySchedulers(FirebaseRx.observeSingleValue(FirebaseRx.getReference(path.toString())));
            // The name read passes through RxSchedulers.applySchedulers, and its snapshot is
            // mapped to text by CommandMatcher.STRING_VALUE.
            return new SingleMap<>(nameTask, CommandMatcher.STRING_VALUE);
        default:
            return missingChannelFallback(value);
        }
    }

    // a missing channel becomes a removal operation, other errors are passed on
    public final Single missingChannelFallback(Object value) {
        Throwable error = (Throwable) value;
        Single result;
        // ChannelSnapshotParser raises NullPointerException for a deleted channel node, so that
        // case yields a ListOperation.ERROR holding a channel with only its key set; any other
        // error stays an error.
        if (error instanceof NullPointerException) {
            Channel channel = new Channel();
            channel.setKey(this.channelKey);
            ListOperation operation = new ListOperation<>(ListOperation.ERROR, channel);
            result = new SingleJust<>(operation);
        } else {
            result = Single.error(error);
        }

        return result;
    }

    public final Single buildShareLink(Object value) {
        ChannelDataRepository.ChannelAndIcon channelAndIcon = (ChannelDataRepository.ChannelAndIcon) value;
        // The long link carries the channel key in its channel query parameter.
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("app.example").path("/").appendQueryParameter("channel", this.channelKey);
        DynamicLink.Builder dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink();
        String domainName = "https://links.example";
        Uri link = builder.build();
        dynamicLink.setLink(link);
        dynamicLink.setDomainUriPrefix(domainName);

        // Android parameters are built with no fields set.
        dynamicLink.setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build());

        DynamicLink.SocialMetaTagParameters.Builder socialParameters = new DynamicLink.SocialMetaTagParameters.Builder();
        String name = channelAndIcon.channel.getName();
        // A null name or description becomes empty text before it reaches the social meta tag
        // builder.
        if (name == null) {
            name = "";
        }

        socialParameters.setTitle(name);
        String description = channelAndIcon.channel.getDescription();
        if (description == null) {
            description = "";
        }

        socialParameters.setDescription(description);
        socialParameters.setImageUrl(channelAndIcon.icon);
        dynamicLink.setSocialMetaTagParameters(socialParameters.build());

        // The short-link Task is wrapped into a Single, and its result becomes text through
        // ValueToStringMapper, which gives "null" when no short link is returned.
        Task shortLinkTask = dynamicLink.buildShortDynamicLink();
        SingleCreate shortLinkSingle = new SingleCreate<>(new ActionDispatcher(shortLinkTask));
        return new SingleMap<>(shortLinkSingle, ValueToStringMapper.instance);
    }

    public DynamicLinkBuilder(String channelKey, int mode) {
        this.mode = mode;
        this.channelKey = channelKey;
    }
}
