/*
 * Maps between barcode text and its kind. of reads a text's prefix case-insensitively, the
 * companion builders write each kind's text from form fields, escaping MECARD-style values so
 * mecardFields can undo it, and fields parses a text back into a key-to-values map.
 */
package model

import android.net.Uri
import com.zaltetor.tool.qrcodebarcode.R

/**
 * The kinds of text a barcode holds: the rules that make each kind's text from a form, and
 * [of], which tells a text's kind back.
 */
enum class BarcodeSchema {
    /**
     * Each when over these constants is exhaustive, so a new constant needs a branch in iconRes
     * and labelRes before it compiles.
     */
    OTHER, URL, WIFI, GEO, VCARD, MMS, SMS, OTP_AUTH, PHONE, VEVENT, EMAIL, CRYPTOCURRENCY, BOOKMARK, MECARD;

    /** The icon History and the barcode screen show for this kind. */
    val iconRes: Int
        get() = when (this) {
            OTHER -> R.drawable.ic_text
            URL -> R.drawable.ic_link
            WIFI -> R.drawable.ic_wifi
            GEO -> R.drawable.ic_location
            VCARD, MECARD -> R.drawable.ic_contact
            MMS -> R.drawable.ic_mms
            SMS -> R.drawable.ic_sms
            OTP_AUTH -> R.drawable.ic_otp
            PHONE -> R.drawable.ic_phone
            VEVENT -> R.drawable.ic_calendar
            EMAIL -> R.drawable.ic_email
            CRYPTOCURRENCY -> R.drawable.ic_bitcoin
            BOOKMARK -> R.drawable.ic_bookmark
        }

    /** The label of this kind's cell in the create grids. */
    val labelRes: Int
        get() = when (this) {
            OTHER -> R.string.fragment_create_barcode_qr_code_text
            URL -> R.string.barcode_schema_url
            WIFI -> R.string.barcode_schema_wifi
            GEO -> R.string.barcode_schema_geo
            VCARD -> R.string.barcode_schema_v_card
            MMS -> R.string.barcode_schema_mms
            SMS -> R.string.barcode_schema_sms
            OTP_AUTH -> R.string.barcode_schema_otp
            PHONE -> R.string.barcode_schema_phone
            VEVENT -> R.string.barcode_schema_v_event
            EMAIL -> R.string.barcode_schema_email
            CRYPTOCURRENCY -> R.string.barcode_schema_cryptocurrency
            BOOKMARK -> R.string.barcode_schema_bookmark
            MECARD -> R.string.barcode_schema_me_card
        }

    companion object {
        /**
         * Text starting with any of these counts as CRYPTOCURRENCY; cryptocurrency with another
         * coin writes text that of reads as OTHER.
         */
        private val cryptoPrefixes = listOf("bitcoin:", "bitcoincash:", "ethereum:", "litecoin:", "dash:")

        @JvmStatic
        fun of(text: String): BarcodeSchema {
            val lower = text.trim().lowercase()
            return when {
                lower.startsWith("mebkm:") -> BOOKMARK
                // Only http and https count as URL; url keeps any other scheme, and that text
                // reads back as OTHER.
                lower.startsWith("http://") || lower.startsWith("https://") -> URL
                lower.startsWith("wifi:") -> WIFI
                lower.startsWith("geo:") -> GEO
                lower.startsWith("begin:vcard") -> VCARD
                lower.startsWith("mecard:") -> MECARD
                lower.startsWith("mmsto:") -> MMS
                lower.startsWith("smsto:") || lower.startsWith("sms:") -> SMS
                lower.startsWith("otpauth://") -> OTP_AUTH
                lower.startsWith("tel:") -> PHONE
                lower.startsWith("begin:vevent") -> VEVENT
                lower.startsWith("matmsg:") || lower.startsWith("mailto:") -> EMAIL
                cryptoPrefixes.any { lower.startsWith(it) } -> CRYPTOCURRENCY
                else -> OTHER
            }
        }

        /** A web address; one without a scheme gets http://. */
        @JvmStatic
        fun url(url: String): String {
            val trimmed = url.trim()
            return if (trimmed.contains("://")) trimmed else "http://$trimmed"
        }

        /**
         * SSID and password are escaped, encryption is not, and the final ; closes the record with
         * ;;: ssid Home, password a;b, encryption WPA, not hidden give WIFI:T:WPA;S:Home;P:a\;b;;.
         */
        @JvmStatic
        fun wifi(ssid: String, password: String, encryption: String, hidden: Boolean) =
            "WIFI:T:$encryption;S:${escape(ssid)};P:${escape(password)};" + (if (hidden) "H:true;" else "") + ";"

        @JvmStatic
        fun geo(latitude: String, longitude: String, altitude: String) =
            "geo:$latitude,$longitude" + (if (altitude.isBlank()) "" else ",$altitude")

        @JvmStatic
        fun meCard(firstName: String, lastName: String, phone: String, email: String) =
            "MECARD:N:${escape(lastName)},${escape(firstName)};TEL:$phone;EMAIL:$email;;"

        /**
         * A line whose value is empty ends with a colon and is dropped. FN is trimmed first, so
         * first name A with an empty last name gives FN:A, and two empty names drop FN. event
         * filters its lines the same way.
         */
        @JvmStatic
        fun vCard(firstName: String, lastName: String, organization: String, phone: String, email: String) =
            listOf("BEGIN:VCARD", "VERSION:3.0", "N:$lastName;$firstName", "FN:$firstName $lastName".trim(),
                "ORG:$organization", "TEL:$phone", "EMAIL:$email", "END:VCARD")
                .filterNot { it.endsWith(":") }.joinToString("\n")

        /**
         * Parts are joined by colons with no escaping; fields splits this back into at most three
         * parts.
         */
        @JvmStatic
        fun mms(phone: String, subject: String, message: String) = "MMSTO:$phone:$subject:$message"

        @JvmStatic
        fun sms(phone: String, message: String) = "SMSTO:$phone:$message"

        @JvmStatic
        fun phone(phone: String) = "tel:$phone"

        /** An otpauth URI; [counter] is used for hotp, [period] for totp. */
        @JvmStatic
        fun otp(type: String, issuer: String, account: String, secret: String, algorithm: String,
                digits: String, period: String, counter: String): String {
            // With an issuer the label is issuer:account and issuer is also sent as a parameter; a
            // blank issuer leaves just the account.
            val label = if (issuer.isBlank()) account else "$issuer:$account"
            // Uri.Builder percent-encodes the path segment and each query value, so spaces or
            // symbols don't break the URI.
            val uri = Uri.Builder().scheme("otpauth").authority(type).appendPath(label)
                .appendQueryParameter("secret", secret)
            if (issuer.isNotBlank()) uri.appendQueryParameter("issuer", issuer)
            uri.appendQueryParameter("algorithm", algorithm).appendQueryParameter("digits", digits)
            // Only the exact type hotp gets counter; any other type, totp included, gets period.
            if (type == "hotp") uri.appendQueryParameter("counter", counter)
            else uri.appendQueryParameter("period", period)
            return uri.build().toString()
        }

        /** A calendar event; start and end are yyyyMMdd'T'HHmmss. */
        @JvmStatic
        fun event(title: String, start: String, end: String, location: String, description: String) =
            listOf("BEGIN:VEVENT", "SUMMARY:$title", "DTSTART:$start", "DTEND:$end", "LOCATION:$location",
                "DESCRIPTION:$description", "END:VEVENT").filterNot { it.endsWith(":") }.joinToString("\n")

        @JvmStatic
        fun email(email: String, subject: String, body: String) = "MATMSG:TO:$email;SUB:$subject;BODY:$body;;"

        /**
         * Title and URL are escaped, so the URL's own colons become \: and mecardFields restores
         * them on read.
         */
        @JvmStatic
        fun bookmark(title: String, url: String) = "MEBKM:TITLE:${escape(title)};URL:${escape(url)};;"

        @JvmStatic
        fun cryptocurrency(coin: String, address: String, amount: String, label: String, message: String): String {
            val uri = Uri.Builder().scheme(coin).opaquePart(address).build().toString()
            val query = listOf("amount" to amount, "label" to label, "message" to message)
                .filter { it.second.isNotBlank() }
                .joinToString("&") { "${it.first}=${Uri.encode(it.second)}" }
            // Blank values are dropped and the rest encoded: coin bitcoin with only amount 0.5
            // gives bitcoin:addr?amount=0.5, and with all blank there is no ?.
            return if (query.isEmpty()) uri else "$uri?$query"
        }

        /**
         * What the barcode screen acts on, read back from a text of any kind, under one set of
         * keys: TEL, EMAIL, URL, SUB, BODY, the Wi-Fi keys T, S and P, and the MECARD, MEBKM,
         * vCard and vEvent keys as written (N, FN, ORG, TITLE, SUMMARY, DTSTART, DTEND, LOCATION,
         * DESCRIPTION). A key given more than once keeps each value in order.
         */
        @JvmStatic
        fun fields(text: String): Map<String, List<String>> {
            val fields = LinkedHashMap<String, MutableList<String>>()
            // Null or blank values are skipped, so a key only appears with at least one real
            // value.
            fun put(key: String, value: String?) {
                if (!value.isNullOrBlank()) fields.getOrPut(key) { mutableListOf() }.add(value)
            }
            val schema = of(text)
            // Everything after the first colon of the trimmed text; kinds with no branch below,
            // such as GEO, OTP_AUTH, CRYPTOCURRENCY and OTHER, give an empty map.
            val body = text.trim().substringAfter(':')
            when (schema) {
                URL -> put("URL", text.trim())
                PHONE -> put("TEL", body)
                SMS, MMS -> {
                    // The limit keeps colons inside the last part: MMSTO:1:s:a:b gives TEL 1, SUB
                    // s, BODY a:b. A missing part is null and skipped.
                    val parts = body.split(':', limit = if (schema == SMS) 2 else 3)
                    put("TEL", parts[0])
                    if (schema == MMS) put("SUB", parts.getOrNull(1))
                    put("BODY", parts.getOrNull(if (schema == MMS) 2 else 1))
                }
                VCARD, VEVENT -> text.lines().forEach { line ->
                    val key = line.substringBefore(':').substringBefore(';').trim().uppercase()
                    // The key is the text before the first colon or semicolon, uppercased, so
                    // TEL;TYPE=CELL:123 files 123 under TEL; lines without a colon and the BEGIN
                    // and END lines are skipped.
                    if (line.contains(':') && key != "BEGIN" && key != "END") put(key, line.substringAfter(':').trim())
                }
                EMAIL -> if (text.trim().lowercase().startsWith("mailto:")) {
                    // The address is the decoded part before any ?, and the query after it is
                    // parsed: mailto:me?subject=Hi%20there gives EMAIL me and SUB Hi there. With
                    // no ?, the query is empty and SUB and BODY are skipped.
                    put("EMAIL", Uri.decode(body.substringBefore('?')))
                    val uri = Uri.Builder().encodedQuery(body.substringAfter('?', "")).build()
                    put("SUB", uri.getQueryParameter("subject"))
                    put("BODY", uri.getQueryParameter("body"))
                } else {
                    // MATMSG calls the address TO, renamed to EMAIL so both email forms share one
                    // key.
                    mecardFields(body).forEach { (key, value) -> put(if (key == "TO") "EMAIL" else key, value) }
                }
                WIFI, MECARD, BOOKMARK -> mecardFields(body).forEach { (key, value) -> put(key, value) }
                else -> {}
            }
            return fields
        }

        /** The KEY:value; pairs of a MECARD-style body, with the backslash escapes undone. */
        private fun mecardFields(body: String): List<Pair<String, String>> =
            Regex("""((?:[^;\\]|\\.)*);""").findAll("$body;").mapNotNull { part ->
                val pair = Regex("""^(\w+):(.*)$""", RegexOption.DOT_MATCHES_ALL).find(part.groupValues[1])
                // The appended ; closes a last field written without one, and the \\. branch keeps
                // an escaped ; inside a part. Each part must be KEY:value with a word-character
                // key, so the empty parts of a closing ;; drop out; backslash pairs are then
                // undone, turning S:a\;b into S with value a;b.
                pair?.let { it.groupValues[1].uppercase() to it.groupValues[2].replace(Regex("""\\(.)"""), "$1") }
            }.toList()

        /** The special characters of the MECARD-style formats get a backslash. */
        private fun escape(value: String) = value.replace(Regex("([\\\\;,:\"])"), "\\\\$1")
    }
}
