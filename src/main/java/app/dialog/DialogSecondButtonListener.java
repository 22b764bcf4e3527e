/*
 * Closes the owning MessageBox when either button or the second close button is clicked, storing
 * the clicked view's tag as the dialog's result.
 */
package app.dialog;

import android.view.View;

/**
 * 메시지 박스 버튼 클릭 처리
 **/
public final class DialogSecondButtonListener implements View.OnClickListener
{
	public final MessageBox dialog;

	public DialogSecondButtonListener(MessageBox dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == dialog.m_button1Id || v.getId() == dialog.m_button2Id || v.getId() == dialog.m_closeButtonId2)
		{
			dialog.result = (DialogChoice)v.getTag();
			dialog.close();
		}
	}
}
