package net.lanvetec.presentation.common;

/**
 * The order of the constants sets their ordinals, which ErrorRecoveryActionMapping indexes by.
 */
public enum ErrorRecoveryAction { //화면이 exit하거나, retry버튼 있는 화면으로 이동하면서 에러 핸들하는 경우, 자기 스스로 finish()하는 화면인 경우에 사용
    FINISH,
    RETRY_ONLY,
    CLOSE
}
