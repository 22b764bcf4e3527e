/*
 * Concrete binding for the photo viewer layout that puts the sender's nickname in the title and
 * the message's formatted creation time in the date text. setMessage stores the message, raises
 * dirty bit 0 and requests a rebind; invalidateAll raises bit 1 for a full refresh.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it reads
 * createdAt and the sender, formats the time and writes both strings through TextBindingAdapter.
 * setVariable routes the message variable id to setMessage and returns false for any other id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhotoViewBindingImpl extends PhotoViewBinding  {

    /**
     * Slots 3 to 9 are views found by id. Slots 1 and 2, not listed here, hold the title and
     * created-at text views, and slot 0 holds the root, which makes the 10 slots below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivPhoto, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.vgHeader, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivClose, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.vgBottom, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivDownload, 7);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivDelete, 8);
        sViewsWithIds.put(com.sendbird.uikit.R.id.loading, 9);
    }

    public PhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, null, sViewsWithIds));
    }
    private PhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (ivClose) goes first; slots 2 and 1 become tvCreatedAt and tvTitle, the two views
        // that executeBindings writes to.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (com.sendbird.uikit.widgets.ProgressView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The two bound text views have their tags cleared, like the root RelativeLayout above.
        this.tvCreatedAt.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass runs even before any message is set, writing a null title and the text
        // formatTime gives for timestamp 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit; the 0x3 mask in executeBindings treats it the
                // same as a message change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message id is accepted; any other id leaves variableSet false, so the caller
        // learns this layout has no such variable.
        if (net.lanvetec.presentation.common.BindingIds.message == variableId) {
            setMessage((com.sendbird.android.FileMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.sendbird.android.FileMessage Message) {
        // The field is written before the dirty bit is raised, so the pass that follows reads the
        // new message.
        this.message = Message;
        synchronized(this) {
            // OR keeps a pending full-refresh bit: after invalidateAll (0x2) and then setMessage,
            // the flags are 0x3 and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the message property, then schedules executeBindings instead of
        // touching views here.
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.message);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a setMessage call made during the
        // view writes raises a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.BaseMessage baseMessageMessage = null;
        long timestampLong = 0;
        com.sendbird.android.User sender = null;
        java.lang.String userKtGetNicknameUserKt = null;
        java.lang.String coreUtilsKtTimeToString848623AndroidxConte = null;

        // Mask 0x3 covers both the message bit and the full-refresh bit, so either cause
        // recomputes both strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the defaults in place: timestamp 0 and a null sender, and
                // so a null nickname.
                if (message != null) {
                    baseMessageMessage = (com.sendbird.android.BaseMessage) message;
                }
                if (baseMessageMessage != null) {
                    // read message.createdAt
                    timestampLong = baseMessageMessage.getCreatedAt();
                    // read message.sender
                    sender = baseMessageMessage.getSender();
                }


                // A message with no sender leaves the title null instead of throwing.
                if (sender != null) {
                    userKtGetNicknameUserKt = sender.getNickname();
                }
                // The Context comes from the root view; formatting runs even with no message,
                // using timestamp 0.
                coreUtilsKtTimeToString848623AndroidxConte = util.CoreUtilsKt.formatTime(getRoot().getContext(), timestampLong);
        }
        // Same mask as the block above, so views are written only in passes where both strings
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.TextBindingAdapter.setText(this.tvCreatedAt, coreUtilsKtTimeToString848623AndroidxConte);
            adapters.TextBindingAdapter.setText(this.tvTitle, userKtGetNicknameUserKt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
