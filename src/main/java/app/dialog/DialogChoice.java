/*
 * Names the button outcomes a dialog reports; NowDialogListener.onNowDialogClose receives one of
 * these together with the dialog's id to decide how to branch.
 */
package app.dialog;

public enum DialogChoice {
	OK,
	YES,
	NO,
	OUT,
	CANCEL,
	ONSET,
	OFFSET,
	DISAVOWAL,
	PERMIT,
	ENROMENT,
	NEXT,
	FINISH,
	UPDATE,
	SETON,
	SETOFF,
	BLOCK,
	CHANGEIMAGE,
	MODIFY,
	REGISTRATION,
	CHANGE,
	CONTINUE,
	CLOSE,
	USE,
	SEE,
	AGREE,
	NOTAGREE,
	RESERVATION,
	GOTOBUY,
	GOTOBUYCHANGE,
	GOTOBUYNM,
	SETTING,
	CLOSEX,

    AGREE2,
    
    DOUBLE_CHECK,
    
    SAVE,
    
    TICKETCHANGE, 
    SETTING2,
    STORE,
    
    WITHDRAW,
    CONSENT
    ;
}
