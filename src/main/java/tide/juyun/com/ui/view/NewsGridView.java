/*
 * Splits a category list into pages of eight and builds one GridView per page, using the given
 * column width and spacings, each backed by its own CategoryGridAdpater.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.widget.GridView;

import com.zxinglib.R;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.adapter.CategoryGridAdpater;
import tide.juyun.com.bean.CategoryBean;

public class NewsGridView {
	private static final String TAG = "NewsGridView";

	public List<GridView> getView(Context context, int ColumnWidth, int verticalSpacing, int horizontalSpacing,
								  List<CategoryBean> bean) {

		List<GridView> list = new ArrayList<>();
		ArrayList<CategoryBean> listCategory=new ArrayList<>();
		for (int c = 0; c < bean.size(); c++) {
			listCategory.add(bean.get(c));
			// A grid is closed after every eighth item or at the last one, so 10 items give grids
			// of 8 and 2, and an empty list gives no grids.
			if ((c+1)%8==0||c==bean.size()-1) {
				System.out.println("满载了");
				GridView gridView = new GridView(context);
				gridView.setNumColumns(GridView.AUTO_FIT);

				gridView.setColumnWidth(ColumnWidth);// 每瓣大小
				gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				gridView.setVerticalSpacing(verticalSpacing);//竖直方向边距
				gridView.setHorizontalSpacing(horizontalSpacing);//水平方向边距

				gridView.setCacheColorHint(R.color.transparent);
				gridView.setAdapter(new CategoryGridAdpater(context, listCategory));
				list.add(gridView);
				// A fresh list for each page keeps each adapter's data separate.
				listCategory = new ArrayList<>();
			}

		}
		return list;
	}
}
