/*
 * View binding for the artist grid list item. inflate builds the layout, and bind looks up its
 * four required child views by id, failing with the resource name of the first one it does not
 * find. The root view must be an ArtistGridItemView, because bind casts it.
 */
package com.briterio.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.lineup.R;
import com.briterio.lineup.artist.view.ArtistGridItemView;
import com.briterio.performers.view.FavoriteArtistButton;

@SuppressWarnings("all")
public final class LineupListitemGridArtistBinding implements ViewBinding {
  @NonNull
  private final ArtistGridItemView rootView;

  @NonNull
  public final LinearLayout artistItemContainer;

  @NonNull
  public final FavoriteArtistButton btnFavorite;

  @NonNull
  public final ImageView imgArtist;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private LineupListitemGridArtistBinding(@NonNull ArtistGridItemView rootView,
      @NonNull LinearLayout artistItemContainer, @NonNull FavoriteArtistButton btnFavorite,
      @NonNull ImageView imgArtist, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.artistItemContainer = artistItemContainer;
    this.btnFavorite = btnFavorite;
    this.imgArtist = imgArtist;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ArtistGridItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupListitemGridArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupListitemGridArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root to the parent afterwards, so bind sees the root
    // view either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lineup_listitem_grid_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupListitemGridArtistBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each moment, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below. The
    // block returns only when all four views are found.
    missingId: {
      id = R.id.artistItemContainer;
      LinearLayout artistItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (artistItemContainer == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      FavoriteArtistButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.img_artist;
      ImageView imgArtist = ViewBindings.findChildViewById(rootView, id);
      if (imgArtist == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an ArtistGridItemView.
      return new LineupListitemGridArtistBinding((ArtistGridItemView) rootView, artistItemContainer,
          btnFavorite, imgArtist, txtTitle);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
