/*
 * The layout picker's adapter: each cell is a SquarePuzzleView with piece lines switched on,
 * showing the outlines of its PuzzleLayout item.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

/**
 * The layout picker's grid: each cell previews its layout's pieces.
 */
public class LayoutPickerAdapter extends ItemAdapter<PuzzleLayout> {
    public LayoutPickerAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        // Null attributes, because the view is built in code rather than inflated.
        SquarePuzzleView view = new SquarePuzzleView(context, null);
        view.setNeedDrawLine(true);
        return view;
    }

    @Override
    protected void bind(View view, PuzzleLayout item) {
        ((SquarePuzzleView) view).setPuzzleLayout(item);
    }
}
