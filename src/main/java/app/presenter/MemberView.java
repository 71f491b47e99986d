/*
 * View callbacks that switch a member list between its empty state and its populated list.
 */
package app.presenter;

import app.network.MessageView;

public interface MemberView extends MessageView {

    void showMemberEmpty();

    void showMemberList();
}
