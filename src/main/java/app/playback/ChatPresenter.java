/*
 * Keeps a local, ordered copy of one channel's messages and turns each list operation from the
 * repository into an insert, remove or change call on the view at the matching index. The view
 * then reads that copy back by index through getMessageCount, bindMessage, bindTime and
 * showMessageOptions. Every subscription adds its Disposable to disposables, and destroy releases
 * them. A main-looper handler reposts refreshTask every minute, starting from openChannel or
 * onResume, until onPause removes it. A send refused for lack of sign-in is kept in
 * pendingMessage, and resendPendingMessage sends it again after the profile is saved.
 */
package app.playback;

import android.os.Handler;
import android.os.Looper;

import app.auth.opentv.ChannelProgram;
import app.channels.CommentTooLongException;
import app.channels.EmptyCommentException;
import app.channels.UserNotLoggedInException;
import app.firebase.FirebaseRx;
import app.ui.ChatMessageAdapter;
import app.rx.RxSchedulers;
import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.model.Message;
import app.repository.ChatRepository;
import app.repository.UserRepository;
import screen.ChatView;
import screen.MessageItemView;
import logging.AppLog;
import view.contract.ChatContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observer;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * The chat of one channel: openChannel subscribes to its messages, sendMessage sends,
 * reportMessage reports, deleteMessage deletes and showMessageOptions opens the options for
 * one message.
 */
public final class ChatPresenter implements ChatContract {

    public final ChatView view;
    public final ChatRepository chatRepository;
    public final UserRepository userRepository;
    /**
     * Each subscription made by this presenter is added here through its onSubscribe, so destroy
     * can dispose all of them at once.
     */
    public List<Disposable> disposables;
    /**
     * Text of the last send that failed with UserNotLoggedInException. It is null when nothing
     * waits to be resent.
     */
    public String pendingMessage;
    /**
     * Set by openChannel. Until then, reportMessage, deleteMessage and sendMessage pass an empty
     * string as the channel id.
     */
    public String channelId;
    /**
     * Kept newest first: an added message goes in front of the first older one, or last when none
     * is older. The index in this list is the adapter position.
     */
    public final List<Message> messages;
    /**
     * Bound to the main looper, so refreshTask and its view call run on the UI thread.
     */
    public final Handler handler;
    // Refreshes the shown message times every minute while active
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            view.refreshDates();
            // Reposting itself is what makes the task repeat. It keeps running until
            // removeCallbacks in onPause.
            handler.postDelayed(this, 60000L);
        }
    };

    public ChatPresenter(ChatView view, ChatRepository chatRepository, UserRepository userRepository) {

        this.disposables = new ArrayList<>();
        this.messages = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());

        this.view = view;
        this.chatRepository = chatRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void openChannel(String chatId) {

        // Stored before subscribing, so the later calls that send, report or delete use this
        // channel.
        channelId = chatId;
        RxSchedulers.applySchedulers(chatRepository.observeMessages(channelId)).subscribe(new Observer<ListOperation>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // Operation 1 removes, 2 adds and 3 replaces a message
            @Override
            public void onNext(ListOperation t) {
                switch (t.getOperation()) {
                    case 2:

                        // The insert point is the first index whose message is older. For example,
                        // with dates [300, 200, 100] a new message at 250 stops at i=1 and gives
                        // [300, 250, 200, 100]. A message at 200 passes the existing 200 because
                        // the test is strict, so it lands after equal dates. An empty list gives
                        // position 0.
                        Message message = (Message) t.getItem();
                        int position = 0;

                        if (!messages.isEmpty()) {
                            position = messages.size();
                            for (int i = 0; i < messages.size(); i++) {
                                Message m = messages.get(i);
                                if (message.getCreationDate() > m.getCreationDate()) {
                                    position = i;
                                    break;
                                }
                            }
                        }

                        if (position > -1) {
                            AppLog.debug("Mensaje agregado " + position);
                            messages.add(position, message);
                            view.onMessageInserted(position);
                        }

                        break;
                    case 1:

                        // Matches by key and removes only the first hit. A key that is not in the
                        // list leaves the list and the view untouched.
                        position = -1;
                        int i = 0;
                        for (Message mes : messages) {
                            if (Objects.equals(mes.getKey(), ((Message) t.getItem()).getKey())) {
                                position = i;
                                break;
                            }
                            i++;
                        }

                        if (position > -1) {
                            messages.remove(position);
                            view.onMessageRemoved(position);
                            AppLog.debug("Mensaje eliminado");
                        }

                        break;
                    case 3:
                        // The item is replaced in place, so a changed creation date does not move
                        // it in the order.
                        position = -1;
                        i = 0;
                        for (Message mes : messages) {
                            if (Objects.equals(mes.getKey(), ((Message) t.getItem()).getKey())) {
                                position = i;
                                break;
                            }
                            i++;
                        }
                        if (position > -1) {
                            messages.set(position, (Message) t.getItem());
                            view.onMessageChanged(position);
                        }
                        break;
                }
            }

            @Override
            public void onComplete() {

                AppLog.debug("Observable de chat completado");
            }

            @Override
            public void onError(Throwable e) {

                // The error is only logged. After onError the stream sends nothing more, so the
                // list stops updating.
                AppLog.error(e);
            }
        });

        // The first refresh of the shown times comes one minute after the channel is opened.
        handler.postDelayed(refreshTask, 60000L);
    }

    @Override
    public void reportMessage(String key) {
        view.showLoading();

        // The message is looked up locally so its author uid and text can go with the report. For
        // a key that is not in the list, both are sent as empty strings.
        Message message = null;
        for (Message m : messages) {
            if (Objects.equals(m.getKey(), key)) {
                message = m;
                break;
            }
        }

        // A null channel id, author uid or text is each replaced by an empty string before the
        // repository call.
        RxSchedulers.applySchedulers(chatRepository.reportMessage(channelId != null ? channelId : "", key, message != null ?
                message.getUserUid() != null ? message.getUserUid() : "" : "", FirebaseRx.currentUserId(),
                message != null ? message.getValue() != null ? message.getValue() : "" : "")).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                view.hideLoading();
                view.showCommentReported();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {

                AppLog.error(e);
                view.showCommentReportError();
                view.hideLoading();
            }
        });
    }

    @Override
    public void deleteMessage(String key) {

        view.showLoading();
        // Only the remote delete is requested here. The local list changes only when the message
        // stream reports a removal for this key.
        RxSchedulers.applySchedulers(chatRepository.deleteMessage(channelId != null ? channelId : "", key)).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {

                AppLog.error(e);
                view.showDeleteCommentError();
                view.hideLoading();
            }
        });
    }

    @Override
    public void showCommentError(ChannelProgram error) {
        AppLog.error(error);
        view.showCommentError();
    }

    @Override
    public void showMessageOptions(int index) {

        // index is an adapter position into messages, so an index outside 0..size-1 throws. own is
        // true when the author uid equals the current user id.
        Message message = messages.get(index);
        boolean own = Objects.equals(message.getUserUid(), FirebaseRx.currentUserId());
        view.showCommentMenu(message.getKey(), own);
    }

    @Override
    public void onPause() {
        // Drops any queued run, so the shown times stop refreshing while paused.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onResume() {
        // Restarts the cycle, with the first refresh one minute after resume.
        handler.postDelayed(refreshTask, 60000L);
    }

    @Override
    public void destroy() {

        // Disposes every subscription collected in disposables, including the message stream.
        RxSchedulers.disposeAll(disposables);
    }

    @Override
    public void sendMessage(String text) {
        view.showLoading();

        // The text is passed unchanged, and the repository decides whether it is empty or too long
        // through the error types handled below.
        RxSchedulers.applySchedulers(chatRepository.sendMessage(text, channelId != null ? channelId : "")).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                view.hideLoading();
                // The input is cleared only on success, so after a failed send the text is still
                // there to edit.
                view.clearInput();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                if (e instanceof EmptyCommentException) {
                    view.showEmptyCommentError();
                } else if (e instanceof CommentTooLongException) {
                    view.showCommentTooLongError();
                } else if (e instanceof UserNotLoggedInException) {
                    view.launchLogin();
                    // Only this error keeps the text, so resendPendingMessage can resend it after
                    // sign-in. Other errors are logged and shown.
                    pendingMessage = text;
                } else {
                    AppLog.error(e);
                    view.showCommentError();
                }
            }
        });
    }

    @Override
    public int getMessageCount() {
        return messages.size();
    }

    @Override
    public void resendPendingMessage() {
        // Copied to a local, so the callback sends the text captured now even though the field is
        // cleared before the send.
        String pending = pendingMessage;
        if (pending != null) {
            view.showLoading();
            // The profile is saved first. On failure, pendingMessage keeps its text, so a later
            // call can try again.
            RxSchedulers.applySchedulers(userRepository.saveProfile()).subscribe(new CompletableObserver() {
                @Override
                public void onComplete() {
                    view.hideLoading();
                    // Sent once: a later sign-in does not send the same text again.
                    pendingMessage = null;
                    // If the user is still not signed in, sendMessage stores the text in
                    // pendingMessage again.
                    sendMessage(pending);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showLoginError();
                }
            });
        }
    }

    @Override
    public void bindMessage(int index, MessageItemView messageItemView) {

        // messageItemView must be a ChatMessageAdapter.MessageViewHolder, or the casts below
        // throw. The row shows a loading state while the author's name and avatar load
        // asynchronously.
        Message message = messages.get(index);
        ((ChatMessageAdapter.MessageViewHolder) messageItemView).bindLoading();

        // A null author uid is looked up as an empty string. AuthorNameCallback gets the message,
        // the row and this presenter to fill in the name.
        RxSchedulers.applySchedulers(userRepository.getUserName(message.getUserUid() != null ? message.getUserUid() : "")).subscribe(new AuthorNameCallback(message, messageItemView, this));
        ((ChatMessageAdapter.MessageViewHolder) messageItemView).setLoadingVisible(true);
        ((ChatMessageAdapter.MessageViewHolder) messageItemView).setAvatar("");
        // The avatar is first cleared to an empty string, so a reused row does not show the
        // previous author's picture while this one loads.
        RxSchedulers.applySchedulers(userRepository.getUserAvatar(message.getUserUid() != null ? message.getUserUid() : "")).subscribe(new AvatarCallback(messageItemView, this));
        // The time is bound at once from local data, without waiting for the lookups.
        bindTime(index, messageItemView);
    }

    @Override
    public void bindTime(int index, MessageItemView messageItemView) {
        // Example with now = 1,000,000: a message at 970,000 is newer than 940,000 and is shown as
        // recent. One at 900,000 gets its date instead.
        long creationDate = messages.get(index).getCreationDate();
        // Messages from the last minute are shown as just posted
        if (creationDate > System.currentTimeMillis() - 60000) {
            messageItemView.bindRecentComment();
        } else {
            messageItemView.bindDate(creationDate);
        }
    }
}
