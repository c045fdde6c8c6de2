/*
 * Shows a full-screen dialog where the user types a text, picks a colour from a horizontal swatch
 * list and picks a font from a two-column grid, then hands the text, colour and an asset-loaded
 * Typeface to textListener. newInstance stores the starting text and colour in the arguments and
 * shows the fragment, and onViewCreated reads them back, builds the font list and wires every
 * button. The fields colorCode and selectedFontIndex are written by the swatch and font-row taps
 * and read by the done handler. The font and colour panels toggle, so only one of them is visible
 * after a tab tap.
 */
package app.photo.sticker.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.model.Fonts_Model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ui.colorpicker.ColorPickerAdapter;

/*
 * Full screen dialog for entering a text, choosing its font and color.
 * The result is passed to an OnTextAddedListener when the done button is pressed.
 */
public class TextEditorDialog extends DialogFragment {
    /**
     * Rebuilt on each onViewCreated: five fixed asset-root files at indices 0 to 4, then one entry
     * per file under assets/fonts; selectedFontIndex and adapter positions index into it.
     */
    public List<Fonts_Model> fonts;

    /**
     * Doubles as the starting colour and as the row count before the list exists; as an ARGB
     * colour int, 0 is fully transparent.
     */
    public static final int UNSET_VALUE = 0;

    public TextView colorButton;
    public TextView doneButton;
    public TextView fontButton;

    public EditText textInput;

    /**
     * Assigned only in onViewCreated, so the font adapter and the done handler, which load
     * typefaces from its assets, work only after the view is created.
     */
    public Context context;

    /**
     * Overwritten from the arguments in onViewCreated, so this initial value holds only before the
     * view exists.
     */
    public int colorCode = UNSET_VALUE;
    // Index 1 is beyond_wonderland.ttf, the font the input previews until another is chosen.
    public int selectedFontIndex = 1;

    /**
     * The fragment manager recreates fragments through a no-argument constructor, which is why the
     * start values travel in the arguments bundle.
     */
    public TextEditorDialog() {}



    /*
     * Creates the dialog with the given text and color and shows it
     */
    public static TextEditorDialog newInstance(AppCompatActivity activity, String inputText, int colorCode) {
        // textListener is read only when done is pressed, so a caller can assign it on the
        // returned fragment after this shows it.
        Bundle args = new Bundle();
        args.putString("extra_input_text", inputText);
        args.putInt("extra_color_code", colorCode);
        TextEditorDialog fragment = new TextEditorDialog();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "TextEditorDialogFragment");
        return fragment;
    }



    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Stretches the dialog window to the full screen and clears its background so the
            // inflated layout supplies the whole look.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
       context = getActivity();
        // A fresh list per view creation keeps a recreated view from appending the fonts a second
        // time.
        fonts = new ArrayList<>();
        colorButton = view.findViewById(R.id.tvColorBtn);
        final View fontsLayout = view.findViewById(R.id.RlFonts);
        final View colorsRvLayout = view.findViewById(R.id.rvAddColor);

        fontButton = view.findViewById(R.id.tvFontBtn);
        // Tab tap: the pressed tab gets rect10 and the other rect11, and its panel replaces the
        // other panel.
        view.findViewById(R.id.tvFontBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                colorsRvLayout.setVisibility(View.GONE);
                colorButton.setBackgroundResource(R.drawable.rect11);
                fontsLayout.setVisibility(View.VISIBLE);
                fontButton.setBackgroundResource(R.drawable.rect10);
            }
        });

        view.findViewById(R.id.tvColorBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fontsLayout.setVisibility(View.GONE);
                colorButton.setBackgroundResource(R.drawable.rect10);
                colorsRvLayout.setVisibility(View.VISIBLE);
                fontButton.setBackgroundResource(R.drawable.rect11);
            }
        });


        // The six toolbar buttons do nothing here except ask the user to finish with done.
        view.findViewById(R.id.ivGalleryBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getContext(), "Please Press Done Button", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.ivFrameBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getContext(), "Please Press Done Button", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.ivStickerBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getContext(), "Please Press Done Button", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.ivEmojiBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getContext(), "Please Press Done Button", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.ivUndoBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getContext(), "Please Press Done Button", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.IvRedoBtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(getContext(), "Please Press Done Button", Toast.LENGTH_SHORT).show();
            }
        });




        textInput = view.findViewById(R.id.add_text_edit_text);
        doneButton = view.findViewById(R.id.add_text_done_tv);
        RecyclerView colorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);
        RecyclerView fontsRecyclerView = view.findViewById(R.id.RvFonts);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorPickerRecyclerView.setLayoutManager(layoutManager);
        // Fonts are laid out two per row.
        fontsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));

        colorPickerRecyclerView.setHasFixedSize(true);
        fontsRecyclerView.setHasFixedSize(true);
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(getActivity());
        // A tapped swatch becomes the text colour and colours the input at once.
        colorPickerAdapter.listener = new ColorPickerAdapter.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int colorCode) {
                TextEditorDialog.this.colorCode = colorCode;
                textInput.setTextColor(colorCode);
            }
        };
        colorPickerRecyclerView.setAdapter(colorPickerAdapter);



        // An edit opens with the text being edited; a new text starts empty.
        textInput.setText(getArguments().getString("extra_input_text"));
        // getInt returns 0, transparent, when the key is missing, so callers should always pass a
        // colour.
        colorCode = getArguments().getInt("extra_color_code");
        textInput.setTextColor(colorCode);

        // Focus plus an implicit keyboard request lets the user type right away.
        textInput.requestFocus();
        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden using the done button's window token before the dialog
                // goes away.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                //dismiss the dialog, then pass the entered text to the listener
                dismiss();
                String inputText = textInput.getText().toString();

                // Nothing is delivered for empty text or without a listener. The typeface comes
                // from selectedFontIndex at press time; with no font tapped it is 1, so
                // beyond_wonderland.ttf is loaded, matching the preview set below.
                if (!TextUtils.isEmpty(inputText) && textListener != null)
                    textListener.onTextAdded(inputText, colorCode,   Typeface.createFromAsset(context.getAssets(), fonts.get(selectedFontIndex).getFontFileName()));
            }
        });

        // Order matters: these fix indices 0 to 4, and index 1 is the default selection.
        fonts.add(new Fonts_Model("Text", "ashcanbb_bold.ttf"));
        fonts.add(new Fonts_Model("Text", "beyond_wonderland.ttf"));
        fonts.add(new Fonts_Model("Text", "ashcanbb_reg.ttf"));
        fonts.add(new Fonts_Model("Text", "expressway rg.ttf"));
        fonts.add(new Fonts_Model("Text", "NewsflashBB.ttf"));

        try {

            // list returns names relative to the folder, hence the "fonts/" prefix. On IOException
            // only the five fixed fonts are offered.
            String[] fontFiles = context.getAssets().list("fonts");

            if(fontFiles.length > 0)
            {
                for(int i = 0; i<fontFiles.length; i++)
                {
                    fonts.add(new Fonts_Model("Text", "fonts/" + fontFiles[i]));
                }
            }
        } catch (IOException e) {

        }
        // The adapter is attached after the list is filled so its first count includes every font.
        fontsRecyclerView.setAdapter(new FontAdapter());

        // Keeps the starting preview in line with selectedFontIndex 1; change both together.
        Typeface face= Typeface.createFromAsset(context.getAssets(), "beyond_wonderland.ttf");
        textInput.setTypeface(face);

    }

    /**
     * Inner class that reads the dialog's fonts, context and textInput directly. Each bind creates
     * a Typeface from assets, so scrolling reloads font files.
     */
    public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

        @Override
        public void onBindViewHolder(FontViewHolder holder, int position) {
            holder.nameText.setText(fonts.get(position).getFont());
            // Each row's label is drawn in its own font, so the grid previews the fonts.
            holder.nameText.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts.get(position).getFontFileName()));
        }

        @Override
        public int getItemCount() {
            // Reports no rows until onViewCreated has created the list.
            if (fonts == null) return UNSET_VALUE;
            return fonts.size();
        }

        @Override
        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.photo_fonts_row_item, parent, false);
            return new FontViewHolder(v);
        }

        public class FontViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText;


            public FontViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.TvFontName);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap stores the row's position for the done handler and previews that
                        // font in the input at once.
                        selectedFontIndex = getAdapterPosition();
                        textInput.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts.get(getAdapterPosition()).getFontFileName()));
                    }
                });
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.photo_add_text_dialog, container, false);
    }



    /**
     * Receives the entered non-empty text, the chosen colour int and the typeface loaded for the
     * chosen font.
     */
    public interface OnTextAddedListener {
        void onTextAdded(String inputText, int colorCode, Typeface typeface);


    }

    /**
     * When null, done only hides the keyboard and dismisses.
     */
    public OnTextAddedListener textListener;

}
