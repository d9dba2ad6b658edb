/*
 * One-method callback that receives the Language passed to onLanguageChanged.
 */
package listener;

import model.Language;

public interface LanguageSelectionListener {
    void onLanguageChanged(Language language);
}
