package app.channels;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.auth.opentv.SnapshotValueMapper;
import app.db.ActionDispatcher;
import app.firebase.FirebaseRx;
import app.log.DebugLog;
import app.rx.RxSchedulers;
import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;

import java.util.Objects;

/**
 * Three callbacks selected by mode, all tied to one channel key.
 */
public final class DynamicLinkBuilder implements zh.e_2 {
    // 0: share link for a channel, 1: channel name from the server, other: missing channel fallback
    public final int mode;
    public final String channelKey;

    @Override
    public final Object apply_2(Object value) {
        switch (this.mode) {
        case 0:
            return buildShareLink(value);
        case 1:
            // Reached when the local lookup found no name. Reads channels/<key>/name once on the
            // configured schedulers.
            DebugLog.log("No se encontro el nombre en la BD local, se consulta el server");
            StringBuilder path = new StringBuilder();
            path.append("channels/");
            path.append(this.channelKey);
            path.append("/name");
            vh.q_2 nameTask = RxSchedulers.applySchedulers(FirebaseRx.observeSingleValue(FirebaseRx.toDatabaseReference(path.toString())));
            return new hi.l_2<>(nameTask, SnapshotValueMapper.channelName);
        default:
            return missingChannelFallback(value);
        }
    }

    // a missing channel becomes a removal operation, other errors are passed on
    public final vh.q_2 missingChannelFallback(Object value) {
        Throwable error = (Throwable) value;
        vh.q_2 result;
        // Only NullPointerException means a missing channel. ChannelSnapshotParser raises it for a
        // snapshot that does not exist.
        if (error instanceof NullPointerException) {
            Channel channel = new Channel();
            // Only the key is set, so this channel carries no other data.
            channel.setKey(this.channelKey);
            ListOperation operation = new ListOperation<>(4, channel);
            result = new hi.k_2<>(operation);
        } else {
            result = new hi.g_2<>(new bi.a_2.h_2<>(error));
        }

        return result;
    }

    public final vh.q_2 buildShareLink(Object value) {
        ChannelRepository2.ChannelAndIcon channelAndIcon = (ChannelRepository2.ChannelAndIcon) value;
        // The deep link points back at the channel through its channel query parameter.
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("app.example").path("/").appendQueryParameter("channel", this.channelKey);
        q3.p_2 dynamicLink = h.k_2.e(qg.a_2.a).a();
        String domainName = "https://links.example";
        Uri link = builder.build();
        ((Bundle) dynamicLink.u).putParcelable("link", link);
        if (domainName.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || domainName.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            ((Bundle) dynamicLink.t).putString("domain", domainName.replace("https://", ""));
        }

        ((Bundle) dynamicLink.t).putString("domainUriPrefix", domainName);
        com.google.firebase.a_2.c();

        Bundle androidParameters = new Bundle();
        com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.c();
        firebaseApp.a();
        // apn is set to this app's own package name.
        androidParameters.putString("apn", firebaseApp.a.getPackageName());
        ((Bundle) dynamicLink.u).putAll(androidParameters);

        Bundle socialParameters = new Bundle();
        String name = channelAndIcon.channel.getName();
        // A null name or description becomes empty text, so the social bundle never holds nulls.
        if (name == null) {
            name = "";
        }

        socialParameters.putString("st", name);
        String description = channelAndIcon.channel.getDescription();
        if (description == null) {
            description = "";
        }

        socialParameters.putString("sd", description);
        socialParameters.putParcelable("si", channelAndIcon.icon);
        ((Bundle) dynamicLink.u).putAll(socialParameters);
        dynamicLink.F();

        com.google.firebase.dynamiclinks.internal.b_2 links = (com.google.firebase.dynamiclinks.internal.b_2) dynamicLink.s;
        Bundle parameters = (Bundle) dynamicLink.t;
        Objects.requireNonNull(links);
        Uri longLink = (Uri) parameters.getParcelable("dynamicLink");
        // Throws only when neither a prefix nor a long link is present. The constant prefix set
        // above always satisfies this.
        if (TextUtils.isEmpty(parameters.getString("domainUriPrefix")) && longLink == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
        // Requests a short link. ValueToStringMapper then turns the result into a string.
        ad.i_2 shortLinkTask = links.a.e(1, new com.google.firebase.dynamiclinks.internal.b_2.c_2(parameters));
        hi.a_2 shortLinkSingle = new hi.a_2<>(new ActionDispatcher(shortLinkTask));
        return new hi.l_2<>(shortLinkSingle, ValueToStringMapper.instance);
    }

    public DynamicLinkBuilder(String channelKey, int mode) {
        this.mode = mode;
        this.channelKey = channelKey;
    }
}
