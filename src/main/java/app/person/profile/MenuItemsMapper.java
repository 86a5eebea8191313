package app.person.profile;

import app.account.data.UserInfo;
import app.mvi.items.ChangeableItems;
import app.mvi.items.ItemHolder;
import app.profile.edit.item.ProfileEditPresenter;

import io.reactivex.functions.Function;

public final class MenuItemsMapper implements Function<UserInfo, ChangeableItems> {
    public static final MenuItemsMapper INSTANCE = new MenuItemsMapper();

    @Override
    public final ChangeableItems apply(UserInfo info) {
        // This order is the on-screen order: the profile editor, then username, then signature.
        // info.user must be non-null because its signature is read.
        return new ChangeableItems(h3.j.e.s(new ItemHolder[]{
                new ProfileEditPresenter(info.user, info.profile),
                new UsernameItem(),
                new SignatureItem(info.user.getSignature())}));
    }
}
