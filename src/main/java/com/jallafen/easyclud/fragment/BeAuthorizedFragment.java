package com.jallafen.easyclud.fragment;

/**
 * 被授权: the same fixed item_authorize rows as AuthorizeFragment.
 */
public class BeAuthorizedFragment extends AuthorizeFragment {
}
