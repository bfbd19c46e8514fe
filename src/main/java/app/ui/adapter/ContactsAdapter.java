/*
 * Shows contacts as swipeable rows followed by a single footer row. It uses the swipe library's
 * RecyclerSwipeAdapter in single mode, so only one row can be swiped open at a time. Rows show the
 * address, name and phone, an optional check mark, a certification label for type 2 contacts and a
 * default label. The primary action, secondary action, row tap and certification label report to
 * an OnItemChangeListener with codes 3, 2, 0 and 5. Check marks toggle the contact's isChecked in
 * place. The footer holder is kept so setAllSelected can push the select-all state to it whenever
 * it exists.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes.Mode;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.BaseAddressItemBinding;

import java.util.List;

public class ContactsAdapter extends RecyclerSwipeAdapter<NoMoreDataViewHolder> {
    private LayoutInflater inflater;
    private List<ContactsInfo> contacts;

    private OnItemChangeListener<ContactsInfo> listener;
    /**
     * Fixed at construction. It decides whether rows show the check layout and whether a content
     * tap toggles the check or goes to the listener.
     */
    private boolean selectable;
    private boolean allSelected;

    public ContactsAdapter(Context context, List<ContactsInfo> contacts, boolean selectable) {
        this.inflater = LayoutInflater.from(context);
        this.contacts = contacts;
        this.selectable = selectable;
        setMode(Mode.Single);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    @Override
    public int getItemCount() {
        // The footer is counted only when there is at least one contact. For example, 3 contacts
        // give a count of 4, while an empty or null list gives 0 and no footer at all.
        return (contacts == null || contacts.isEmpty()) ? 0 : contacts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1, the footer. With a count of 4, position 3 gives 1 and
        // positions 0 to 2 give 0.
        return position + 1 != getItemCount() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull NoMoreDataViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            // Rebinding the footer reapplies the stored select-all state to the holder kept in
            // footerHolder.
            setAllSelected(allSelected);
            return;
        }
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        ContactsInfo contact = contacts.get(position);
        contactHolder.contact = contact;
        contactHolder.binding.addressText.setText(contact.getCompleteAddress());
        contactHolder.binding.namePhoneText.setText(contact.getNameAndPhone());
        if (selectable) {
            contactHolder.binding.checkLayout.setVisibility(View.VISIBLE);
            contactHolder.binding.checkView.setSelected(contact.isChecked);
        } else {
            contactHolder.binding.checkLayout.setVisibility(View.GONE);
        }
        // Hands the row to the library's item manager, which tracks open rows for single mode.
        mItemManger.bindView(contactHolder.itemView, position);
        // Only type 2 contacts get the certification label. Its selected state is true only when
        // the contact is not certified.
        if (contact.type == 2) {
            if (contact.isCertification()) {
                contactHolder.binding.certificationText.setText("已实名");
                contactHolder.binding.certificationText.setSelected(false);
            } else {
                contactHolder.binding.certificationText.setText("未实名");
                contactHolder.binding.certificationText.setSelected(true);
            }
            contactHolder.binding.certificationText.setVisibility(View.VISIBLE);
        } else {
            contactHolder.binding.certificationText.setVisibility(View.GONE);
        }
        if (contact.isAcquiescence()) {
            contactHolder.binding.defaultLabel.setVisibility(View.VISIBLE);
            contactHolder.binding.defaultLabel.setVisibility(View.VISIBLE);
        } else {
            contactHolder.binding.defaultLabel.setVisibility(View.GONE);
            contactHolder.binding.defaultLabel.setVisibility(View.GONE);
        }
        // A recycled holder can still be open from the row it showed before. close() runs only when
        // the layout reports Open.
        if (contactHolder.binding.rootLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            contactHolder.binding.rootLayout.close();
        }
    }

    @NonNull
    @Override
    public NoMoreDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Only the most recently created footer holder is kept, and the stored select-all
            // state is applied to it right away.
            footerHolder = new NoMoreDataViewHolder(NoMoreDataViewHolder.inflateFooter(inflater, parent));
            setAllSelected(allSelected);
            return footerHolder;
        }
        View view = inflater.inflate(R.layout.adapter_address_list, parent, false);
        return new ContactViewHolder(view);
    }

    private NoMoreDataViewHolder footerHolder;

    class ContactViewHolder extends NoMoreDataViewHolder {
        private BaseAddressItemBinding binding;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.rootLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.primaryActionView.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition may be NO_POSITION while the row is being removed, and it
                    // is passed to the listener unchanged. The row closes after the callback
                    // whether or not a listener is set.
                    listener.onValueChanged(getAdapterPosition(), 3, contact);
                }
                binding.rootLayout.close();
            });
            binding.secondaryActionView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onValueChanged(getAdapterPosition(), 2, contact);
                }
                binding.rootLayout.close();
            });
            binding.contentLayout.setOnClickListener(v -> {
                if (selectable) {
                    // Flips the flag on the contact object from the list and updates only this
                    // row's check view. No listener is called, so the change is recorded only in
                    // the contact's own flag.
                    contact.isChecked = !contact.isChecked;
                    binding.checkView.setSelected(contact.isChecked);
                } else if (listener != null) {
                    listener.onValueChanged(getAdapterPosition(), 0, contact);
                }
            });
            binding.checkLayout.setOnClickListener(v -> {
                contact.isChecked = !contact.isChecked;
                binding.checkView.setSelected(contact.isChecked);
            });
            binding.certificationText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onValueChanged(getAdapterPosition(), 5, contact);
                }
            });
        }

        private ContactsInfo contact;
    }

    public void setListener(OnItemChangeListener<ContactsInfo> listener) {
        this.listener = listener;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        if (footerHolder != null) {
            footerHolder.updateState(allSelected);
        }
    }
}
