/* Stand-in for the TextBannerView library's item click listener: told which text was clicked. */
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
