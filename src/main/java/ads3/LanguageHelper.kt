/*
 * Builds the picker's language list from two parallel tables, saves the chosen code in
 * RemoteConfig, and applies the saved code to a Context's resources. saveLanguage and
 * applyLanguage share state only through RemoteConfig's language code.
 */
package ads3

import android.content.Context
import app.prefs.RemoteConfig
import com.zaltetor.tool.qrcodebarcode.R
import model.Language
import java.util.Locale

/** The languages the app offers, the saved choice, and applying it to a screen. */
object LanguageHelper {
    /**
     * Each entry is name, native name, locale code. The index must match the flag at the same
     * index in flags.
     */
    private val languages = listOf(
        arrayOf("English", "", "en"),
        arrayOf("Hindi", "हिन्दी", "hi"),
        arrayOf("Spanish", "Español", "es"),
        arrayOf("French", "Français", "fr"),
        arrayOf("German", "Deutsch", "de"),
        arrayOf("Portuguese", "Português", "pt"),
        arrayOf("Indonesian", "Bahasa Indonesia", "in"),
        arrayOf("Japanese", "日本語", "ja"),
    )
    private val flags = intArrayOf(
        R.drawable.ic_flag_en, R.drawable.ic_flag_hi, R.drawable.ic_flag_es, R.drawable.ic_flag_fr,
        R.drawable.ic_flag_de, R.drawable.ic_flag_pt, R.drawable.ic_flag_in, R.drawable.ic_flag_ja,
    )

    /** A fresh list, with the language of [code] selected (none for an unknown code). */
    fun getLanguages(code: String): List<Language> =
        languages.mapIndexed { i, (name, nativeName, languageCode) ->
            Language(name, nativeName, flags[i], languageCode, languageCode == code)
        }.toMutableList()

    fun saveLanguage(code: String, context: Context) {
        RemoteConfig.getInstance().setLanguageCode(code)
    }

    /** Gives the context's resources the saved language; nothing when none is saved. */
    fun applyLanguage(context: Context) {
        val code = RemoteConfig.getInstance().getLanguageCode()
        if (code.isNullOrEmpty()) return
        val locale = Locale(code)
        // This also changes the process-wide default locale, not only this context's resources.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
