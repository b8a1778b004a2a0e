/*
 * Searches communities as the user types. Each edit of the box is trimmed and passed to search(),
 * which skips the request when the keyword equals the previous one and otherwise asks the
 * presenter. The presenter's result replaces the adapter's list and switches between the list and
 * the empty text. The first search, with an empty keyword, runs right after the views are bound.
 * Errors become toasts on the host BaseActivity.
 */
package com.taldario.weselife.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.SearchVillageVisitorAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.SearchVillageNewEntity;
import com.taldario.weselife.mvp.contract.SearchVillageContract;
import com.taldario.weselife.mvp.presenter.SearchVillagePresenter;

import java.util.List;

/**
 * 搜索选择：page 0 of VisitorActivity. Lists the communities that take visitor registration,
 * filtered by the typed name; tapping one opens its H5 registration form (in
 * SearchVillageVisitorAdapter).
 */
public class SearchVillageFragment extends BaseFragment implements SearchVillageContract {
    @BindView(R.id.village_search_edit)
    EditText village_search_edit;
    @BindView(R.id.village_list)
    RecyclerView village_list;
    @BindView(R.id.empty_view)
    TextView empty_view;

    private SearchVillagePresenter searchVillagePresenter;
    private SearchVillageVisitorAdapter searchVillageVisitorAdapter;
    /**
     * The keyword of the last request; the same text is not asked for twice in a row.
     */
    private String mCurKeyWord;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_village, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        village_list.setLayoutManager(manager);
        searchVillageVisitorAdapter = new SearchVillageVisitorAdapter(getActivity());
        village_list.setAdapter(searchVillageVisitorAdapter);
        searchVillagePresenter = new SearchVillagePresenter(this);
        village_search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes "abc " and "abc" the same keyword, so typing a trailing space
                // sends no new request.
                search(s.toString().trim());
            }
        });
        // An empty name lists every community.
        mCurKeyWord = null;
        // The null reset above lets this run: TextUtils.equals(null, "") is false, so the empty
        // search always reaches the presenter, even when the view is re-created and the field
        // still holds an older keyword.
        search("");
    }

    private void search(String keyWord) {
        // TextUtils.equals treats two nulls as equal and treats null against any string as
        // different.
        if (TextUtils.equals(mCurKeyWord, keyWord)) {
            return;
        }
        // Recorded before the request, so the same keyword is not asked for again even if this
        // request fails.
        mCurKeyWord = keyWord;
        searchVillagePresenter.getSearchVillage(keyWord);
    }

    @Override
    public void loadSearchVillageSuccesses(SearchVillageNewEntity.InfoMap info) {
        List<SearchVillageNewEntity.InfoMap.VillageList> villageList = info.getVillageList();
        searchVillageVisitorAdapter.setEntities(villageList);
        // A null or empty list shows the empty text and hides the list; any rows show the list and
        // hide the text.
        boolean empty = villageList == null || villageList.isEmpty();
        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
        village_list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Failures from the presenter take the same path as other errors: a toast.
     */
    @Override
    public void loadHomeFailed(String msg) {
        onErrorMessage(msg);
    }

    /**
     * The list is searched as the user types, so no loading dialog is shown: it would take the
     * focus from the search box on every key (MatchVillageActivity does the same).
     */
    @Override
    public void onLoading() {

    }

    /**
     * Nothing to hide, as onLoading shows nothing.
     */
    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String message) {
        ((BaseActivity) getActivity()).showToast(message);
    }
}
