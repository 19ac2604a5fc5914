package com.lanneza.qbet.romanticsms;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a category file, &lt;quotes&gt; holding one &lt;quote&gt; element per text, into its quotes in
 * file order. A malformed file is reported as an IOException, the one error its callers catch.
 */
public class QuoteParser {

    public List<Quote> parse(InputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With a null encoding, the parser works it out from the document.
            parser.setInput(inputStream, null);
            List<Quote> quotes = new ArrayList<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("quote")) {
                    // nextText reads up to the quote's end tag, and the text is trimmed. A quote
                    // element counts wherever it sits in the file.
                    quotes.add(new Quote(parser.nextText().trim()));
                }
            }
            return quotes;
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        } finally {
            // The stream is closed on every path, failure included, so callers cannot reuse it.
            inputStream.close();
        }
    }
}
