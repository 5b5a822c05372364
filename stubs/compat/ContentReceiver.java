// Stand-in for androidx.core's content receiver: the edit text takes the clip's text, nothing is left over.
package compat;

import android.content.ClipData;

import widgets.ContentEditText;

public final class ContentReceiver {
    public static Object receive(ContentEditText view, Object content) {
        if (!(content instanceof ClipData)) {
            return content;
        }
        ClipData clip = (ClipData) content;
        for (int i = 0; i < clip.getItemCount(); i++) {
            view.append(clip.getItemAt(i).coerceToText(view.getContext()));
        }
        return null;
    }
}
