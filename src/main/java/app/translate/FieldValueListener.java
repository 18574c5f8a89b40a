/*
 * Completion handler for a Firestore document fetch that reads the "id" field as a String and
 * publishes it to the view model. It checks the field name, splits it on dots into a FieldPath,
 * reads the raw proto value from the snapshot's document and converts it with UserDataWriter. A
 * found id is first saved to preferences and then posted to viewModel.id. On a failed task or a
 * null result, only an empty string is posted and nothing is saved.
 */
package app.translate;

import app.generated.text.builder.StringUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.UserDataWriter;
import com.google.firebase.firestore.model.Document;
import com.google.firestore.v1.Value;

import java.util.Objects;

public final class FieldValueListener implements OnCompleteListener {
    public final TranslateViewModel viewModel;

    public FieldValueListener(TranslateViewModel translateViewModel) {
        this.viewModel = translateViewModel;
    }

    @Override
    public final void onComplete(Task task) {
        Objects.requireNonNull(viewModel);
        if (task.isSuccessful() && task.getResult() != null) {
            DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
            Objects.requireNonNull(documentSnapshot);
            Preconditions.checkNotNull("id", "Provided field must not be null.");
            DocumentSnapshot.ServerTimestampBehavior behavior = DocumentSnapshot.ServerTimestampBehavior.NONE;
            Preconditions.checkNotNull("id", "Provided field path must not be null.");
            Preconditions.checkArgument(!FieldPath.RESERVED.matcher("id").find(), "Use FieldPath.of() for field names containing '~*/[]'.");
            FieldPath fieldPath;
            try {
                // The -1 limit keeps trailing empty segments, so a name ending in a dot reaches
                // FieldPath.of and is rejected. "id" splits into one segment.
                fieldPath = FieldPath.of("id".split("\\.", -1));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(StringUtils.concat3("Invalid field path (", "id",
                        "). Paths must not be empty, begin with '.', end with '.', or contain '..'"));
            }
            Preconditions.checkNotNull(fieldPath, "Provided field path must not be null.");
            Preconditions.checkNotNull(behavior, "Provided serverTimestampBehavior value must not be null.");
            com.google.firebase.firestore.model.FieldPath segments = fieldPath.path;
            Document data = documentSnapshot.document;
            Object value = null;
            Value protoValue;
            Object converted;
            // A null document and an absent field both leave converted null.
            if (data != null && (protoValue = data.getField(segments)) != null) {
                converted = new UserDataWriter(documentSnapshot.database, behavior).convert(protoValue);
            } else {
                converted = null;
            }
            if (converted != null) {
                // A stored id of any other type, such as a number, throws here inside the
                // completion callback, so nothing is saved or posted.
                if (!String.class.isInstance(converted)) {
                    throw new RuntimeException(StringUtils.concatBuilder("Field '", "id", "' is not a ")
                            .append(String.class.getName()).toString());
                }
                value = String.class.cast(converted);
            }
            // A missing id is published as "", like a failed fetch.
            String id = value != null ? (String) value : "";
            viewModel.preferences.saveString("id", id);
            // postValue hands the value to the main thread later. If several posts arrive before
            // it runs, observers see only the last one.
            viewModel.id.postValue(id);
        } else {
            viewModel.id.postValue("");
        }
    }
}
