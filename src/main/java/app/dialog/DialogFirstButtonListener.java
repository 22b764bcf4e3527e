/*
 * Closes the owning MessageBox when either button or the first close button is clicked, storing
 * the clicked view's tag as the dialog's result.
 */
package app.dialog;

import android.view.View;

/**
 * 메시지 박스 버튼 클릭 처리
 **/
public final class DialogFirstButtonListener implements View.OnClickListener
{
	public final MessageBox dialog;

	public DialogFirstButtonListener(MessageBox dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == dialog.m_button1Id || v.getId() == dialog.m_button2Id || v.getId() == dialog.m_closeButtonId)
		{
			dialog.result = (DialogChoice)v.getTag();
			dialog.close();
		}
	}
}
