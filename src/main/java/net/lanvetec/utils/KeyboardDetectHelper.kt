/*
 * Detects the soft keyboard by showing an invisible popup that the keyboard resizes, and reports
 * visible or hidden through onDetectKeyboard. On each global layout of the popup's anchor view,
 * the gap between that view's height and its window's visible frame is taken as the keyboard
 * height and compared with threshold. For an AppCompatActivity, onCreate runs on every resume and
 * onDestroy runs when the activity is destroyed. isShowKeyboard reads the last result.
 */
package net.lanvetec.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class KeyboardDetectHelper(private val activity: Activity, internal val onDetectKeyboard: (visible:Boolean)->Unit) : PopupWindow(activity) {

    // Порог высоты клавиатуры для её определения
    internal val threshold = 150

    /**
     * Starts at 0, so a first measured height of 0 reports nothing; the callback fires only when
     * the height changes.
     */
    internal var lastKeyboardHeight: Int = 0

    //пустая вьюшка-содержимое попапа, по её видимой области вычисляется высота клавиатуры
    internal val anchorView = View(activity)

    internal val showingKeyboard = AtomicBoolean(false)

    val isShowKeyboard:Boolean
        get() = showingKeyboard.get()

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect().apply {
                anchorView.getWindowVisibleDisplayFrame(this) }
            // For example, a visible frame 1200 tall against a view height of 1900 gives 700,
            // which is above 150, so the keyboard counts as shown.
            val currentKeyboardHeight = abs(rect.height() - anchorView.height)
            if (lastKeyboardHeight != currentKeyboardHeight) {
                // The flag is set only after the callback returns, so reading isShowKeyboard
                // inside the callback gives the previous value.
                onDetectKeyboard(currentKeyboardHeight > threshold).also {
                    showingKeyboard.set(currentKeyboardHeight > threshold)
                }
                lastKeyboardHeight = currentKeyboardHeight
            }
        }
    }

    init {
        val lifeCycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                onCreate()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (activity is AppCompatActivity) {
                    activity.lifecycle.removeObserver(this)
                }
                onDestroy()
                super.onDestroy(owner)
            }
        }
        // A destroyed or finishing activity, or one that is not an AppCompatActivity, gets no
        // observer, so onCreate and onDestroy are not called from here.
        if (activity is AppCompatActivity && !activity.isDestroyed && !activity.isFinishing) {
            activity.lifecycle.addObserver(lifeCycleObserver)
        }
    }

    fun onCreate(){
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        try {
            contentView = anchorView
            // Removing the listener first keeps a single listener even though onCreate runs on
            // every resume.
            anchorView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            anchorView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }catch (e:Exception){
            // ничего не делаем
            return
        }
        try {

            //невидимый попап шириной 1px на всю высоту окна
            width = 1
            height = WindowManager.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            inputMethodMode = INPUT_METHOD_NEEDED
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }

            if (!isShowing){
                activity.window.decorView.apply {
                    // Showing is posted to the decor view so it runs later on the main thread;
                    // isShowing is checked again because several resumes can queue posts.
                    post{
                        if (!isShowing) {
                            showAtLocation(this, Gravity.NO_GRAVITY, 0, 0)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // ничего не делаем
        }
    }

    fun onDestroy(){
        try {
            dismiss()
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        } catch (e: Exception) {
            // ничего не делаем
        }
    }
}
