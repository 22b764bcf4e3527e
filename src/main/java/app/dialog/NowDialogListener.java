package app.dialog;

/**
 * NowDialog 를 사용할 경우 해당 인터페이스를 구현하게 되며, 이때 이벤트 처리시에 선택한 버튼에 따라서 분기를 처리하게된다.
 */
public interface NowDialogListener {
	
	/**
	 * 각 다이얼로그 버튼에 달린 Object 가 DialogChoice 형태로 전달된다.
	 * @param id 다이얼로그를 구분하는 ID
	 * @param dialogChoice DialogChoice 형태로 전달되는 이벤트
	 */
	void onNowDialogClose(int id, DialogChoice dialogChoice);
}
