package unnamed;

/** Told which button of a dialog was pressed (the dialog's own numbering). */
public interface DialogListener {

	void onDialogResult(Dialog dialog, int button);
}
