/*
 * Maps inflated layout ids to this module's generated data-binding classes. A layout resource id
 * is first translated through a static lookup table into a small local id. The root view's tag,
 * which records the resource folder and layout name, then picks the concrete binding class.
 * Layouts this mapper does not know return null, and collectDependencies names the other module
 * mappers that can be asked next. A known layout with a missing or unrecognized tag throws instead
 * of returning null.
 */
package com.ixtevo.opentv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChannelItemBindingImpl;
import app.binding.ChannelsBindingImpl;
import app.binding.CommentsBindingImpl;
import app.binding.MainActivityAdBindingImpl;
import app.binding.MainActivityGuidelineBindingImpl;
import app.binding.PostItemBindingImpl;
import app.binding.SearchBindingImpl;
import app.binding.VideoPlayerBindingImpl;
import app.binding.WatchCompleteAdInvitationDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as a layout outside this module; each constant must stay distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERCHATMESSAGE = 2;

  private static final int LAYOUT_CHANNELADAPTER = 3;

  private static final int LAYOUT_FRAGMENTCHANNELS = 4;

  private static final int LAYOUT_FRAGMENTCHAT = 5;

  private static final int LAYOUT_FRAGMENTPLAYER = 6;

  private static final int LAYOUT_SEARCHDIALOG = 7;

  private static final int LAYOUT_WATCHCOMPLETEADINVITATIONDIALOG = 8;

  /**
   * Filled once in the static block, with R.layout ids as keys and the local ids above as values;
   * the capacity of 8 matches the eight entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message, LAYOUT_ADAPTERCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_adapter, LAYOUT_CHANNELADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channels, LAYOUT_FRAGMENTCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dialog, LAYOUT_SEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_complete_ad_invitation_dialog, LAYOUT_WATCHCOMPLETEADINVITATIONDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers from the base adapters library and the videocore module, so layouts owned by those
    // modules can be bound through the same lookup chain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.videocore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_chat maps to 5 and reaches the CommentsBindingImpl branch,
    // while an unlisted layout id maps to 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the folder and layout the view came from, so a known layout whose view has
      // no tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // activity_main has two folder variants: a view tagged from layout-sw600dp gets
          // MainActivityGuidelineBindingImpl, one from the default layout folder gets
          // MainActivityAdBindingImpl, and any other tag throws.
          if ("layout-sw600dp/activity_main_0".equals(tag)) {
            return new MainActivityGuidelineBindingImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHATMESSAGE: {
          if ("layout/adapter_chat_message_0".equals(tag)) {
            return new PostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELADAPTER: {
          if ("layout/channel_adapter_0".equals(tag)) {
            return new ChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELS: {
          if ("layout/fragment_channels_0".equals(tag)) {
            return new ChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new CommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDIALOG: {
          if ("layout/search_dialog_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHCOMPLETEADINVITATIONDIALOG: {
          if ("layout/watch_complete_ad_invitation_dialog_0".equals(tag)) {
            return new WatchCompleteAdInvitationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_complete_ad_invitation_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a known layout still yields null; only a
      // null tag on the first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
