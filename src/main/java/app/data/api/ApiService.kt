/*
 * Declares the app's server calls as a Retrofit interface in which every method is an HTTP POST. A
 * method's model parameter, when present, becomes the request body, and the response body is
 * converted into the declared model and delivered through an RxJava Observable. The calls cover
 * accounts and profiles, posts, comments and likes, competitions, follows, rooms, backups,
 * algorithm sessions with their tags and notes, solves, and per-table sync. No headers are
 * declared here, so anything like authorization has to be attached elsewhere on the client.
 */
package app.data.api

import app.api.model.CreatedModel
import app.api.model.HeaderModel
import app.api.model.IdCreatedModel
import app.api.model.IdListModel
import app.api.model.IdModel
import app.api.model.IdUpdateModel
import app.api.model.IdUpdatedModel
import app.api.model.QiNiuTokenModel
import app.api.model.RegisterModel
import app.api.model.SignInModel
import app.api.model.SuccessModel
import app.api.model.SyncModel
import app.api.model.TitleModel
import app.api.model.TokenModel
import app.api.model.UpdatedModel
import app.api.model.UserIdModel
import app.api.model.UsernameModel
import app.sync.model.AddNoteAlgorithmModel
import app.sync.model.AddTagAlgorithmModel
import app.sync.model.CreateSessionModel
import app.sync.model.GetSessionsModel
import app.sync.model.PublishAllSessionModel
import app.sync.model.PublishSessionModel
import app.api.competition.CompetitionRankingModel
import app.api.competition.ConfirmCompetitionModel
import app.api.competition.CreateCompetitionModel
import app.api.competition.GetCompetitionRankingModel
import app.api.competition.GetUserCompetitionListByStartEndModel
import app.api.competition.GetUserCompetitionListModel
import app.api.competition.GetUserRankingModel
import app.api.competition.JoinCompetitionModel
import app.api.competition.JoinCompetitionRequestModel
import app.api.competition.ShareCompetition
import app.api.competition.UserRankingModel
import app.comment2.CommentPostModel
import app.comment2.GetBestCommentModel
import app.comment2.GetCommentListModel
import app.comment2.GetReplyListModel
import app.comment2.GetThreadRepliesModel
import app.comment2.LikeCommentModel
import app.comment2.LikePostModel
import app.comment2.PostNormalPostModel
import app.comment2.PostOnlyReviewModel
import app.comment2.PostReviewPostModel
import app.comment2.ReplyCommentModel
import app.report.model.CreateReportModel
import app.sync.model2.AddTrainingScrambleModel
import app.sync.model2.ClearTrainingScrambleModel
import app.sync.model2.GetSessionModel
import app.sync.model2.GetSolveModel
import app.sync.model2.SyncDataModel
import app.sync.model2.TimeModel
import app.request.model.CodeModel
import app.request.model.CompleteInfoModel
import app.request.model.EmailModel
import app.request.model.FollowModel
import app.request.model.ImportSolveModel
import app.request.model.ModifyAvatarModel
import app.request.model.ModifyCoverModel
import app.request.model.ModifyInfoModel
import app.request.model.VipExpireTimeModel
import app.request.model.WCAVerifyModel
import app.api.version.GetVersionModel
import app.api.version.VersionModel
import app.data.model.AlgorithmModel
import app.data.model.AlgorithmSessionModel
import app.data.model.AlgorithmTagModel
import app.data.model.CaseStatusModel
import app.data.model.ColorTemplateModel
import app.data.model.PuzzleNoteModel
import app.core.data.model.competition.CompetitionItem
import app.core.data.model.competition.UserCompetitionItem
import app.post.CommentModel
import app.post.CommentResultModel
import app.post.PostIdModel
import app.post.PostModel
import app.post.ReviewModel
import app.post.TopicModel
import app.room.model.ConfirmTimeModel
import app.room.model.CreateRoomModel
import app.room.model.JoinRoomModel
import app.room.model.KickOutModel
import app.room.model.NextRoundModel
import app.room.model.RoomModel
import app.room.model.SendRoomMessageModel
import app.room.model.StartTimingModel
import app.solve.model.SessionModel
import app.solve.model.SolveModel
import app.solve.model.SolveTagModel
import app.data.model2.CheckBackupModel
import app.data.model2.DataUploadModel
import app.data.model2.PriceModel
import app.data.model2.ProfileModel
import app.data.model2.RemoteConfig
import app.data.model2.SimpleUserModel
import app.data.model2.StatusModel
import app.data.model2.UpdateStatusModel
import app.data.model2.UserFollowingModel
import app.data.model2.UserLikeModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation. Each Observable is cold: nothing is sent until
 * subscription, and every new subscription sends the request again. It emits the one converted
 * body and completes, or signals an error for a failed call or a non-2xx response.
 */
interface ApiService {

  /**
   * sendRegisterCode posts the address first, and register then posts a RegisterModel. Register
   * and login both answer with a TokenModel.
   */
  @POST("/user/send_register_email_code")
  fun sendRegisterCode(@Body body: EmailModel): Observable<SuccessModel>

  @POST("/user/register")
  fun register(@Body body: RegisterModel): Observable<TokenModel>

  @POST("/user/login")
  fun login(@Body body: SignInModel): Observable<TokenModel>

  /**
   * fetchUser and getProfile take the same UserIdModel body but return different models,
   * SimpleUserModel versus ProfileModel.
   */
  @POST("/user")
  fun fetchUser(@Body body: UserIdModel): Observable<SimpleUserModel>

  /**
   * This path has no leading slash, so Retrofit resolves it relative to the base URL's path.
   * Slash-prefixed paths resolve against the host root, so the two kinds agree only when the base
   * URL has no path.
   */
  @POST("user/search_username")
  fun getUserByUsername(@Body body: UsernameModel): Observable<List<SimpleUserModel>>

  @POST("/user/profile")
  fun getProfile(@Body body: UserIdModel): Observable<ProfileModel>

  /**
   * There is no body parameter, so Retrofit sends this POST with an empty request body.
   */
  @POST("/user/url_header")
  fun getUrlHeader(): Observable<HeaderModel>

  @POST("/user/qiniu")
  fun getQiniuToken(): Observable<QiNiuTokenModel>

  /**
   * Both modify calls return the same model type they send, so the result is read with the
   * request's own fields.
   */
  @POST("/user/modify_cover")
  fun modifyCover(@Body body: ModifyCoverModel): Observable<ModifyCoverModel>

  @POST("/user/modify_avatar")
  fun modifyAvatar(@Body body: ModifyAvatarModel): Observable<ModifyAvatarModel>

  @POST("/user/modify_info")
  fun modifyInfo(@Body body: ModifyInfoModel): Observable<SuccessModel>

  /**
   * follow and unfollow share FollowModel, and only the path decides which action is applied.
   */
  @POST("/user/follow")
  fun follow(@Body body: FollowModel): Observable<SuccessModel>

  @POST("/user/unfollow")
  fun unfollow(@Body body: FollowModel): Observable<SuccessModel>


  /**
   * Like search_username, this path is relative to the base URL. So are the topic, post, comment,
   * report, competition and follow paths below, except clear_unread.
   */
  @POST("like/received_list")
  fun getReceivedLikes(@Body body: UpdatedModel): Observable<List<UserLikeModel>>

  @POST("topic")
  fun getTopic(@Body body: IdModel): Observable<TopicModel>

  @POST("/user/clear_unread")
  fun clearUnread(): Observable<SuccessModel>

  @POST("post")
  fun getPost(@Body body: IdModel): Observable<PostModel>

  /**
   * The user, topic, production and review lists take IdCreatedModel. The normal, mention and
   * all-review lists take CreatedModel, so paging code for the two sets builds different bodies.
   */
  @POST("post/list/user")
  fun listUserPosts(@Body body: IdCreatedModel): Observable<List<PostModel>>

  @POST("post/list/topic")
  fun listTopicPosts(@Body body: IdCreatedModel): Observable<List<PostModel>>


  @POST("post/list/normal")
  fun listNormalPosts(@Body body: CreatedModel): Observable<List<PostModel>>

  @POST("post/list/production")
  fun listProductionPosts(@Body body: IdCreatedModel): Observable<List<PostModel>>

  @POST("post/list/review")
  fun listReviewPosts(@Body body: IdCreatedModel): Observable<List<PostModel>>

  @POST("post/list/mention")
  fun listMentionPosts(@Body body: CreatedModel): Observable<List<PostModel>>

  @POST("post/list/all_review")
  fun listAllReviewPosts(@Body body: CreatedModel): Observable<List<PostModel>>

  /**
   * This call takes no body, so the request carries no parameters.
   */
  @POST("post/list/top")
  fun getTopPostList(): Observable<List<PostModel>>


  /**
   * The new and old comment lists share GetCommentListModel; the path alone selects which list
   * comes back.
   */
  @POST("comment/list/new")
  fun listNewComments(@Body body: GetCommentListModel): Observable<List<CommentModel>>

  @POST("comment/list/old")
  fun listOldComments(@Body body: GetCommentListModel): Observable<List<CommentModel>>


  @POST("comment/list/mention")
  fun listMentionComments(@Body body: CreatedModel): Observable<List<CommentModel>>


  @POST("comment/list/best")
  fun listBestComments(@Body body: GetBestCommentModel): Observable<List<CommentModel>>

  @POST("comment/thread_reply_list")
  fun listThreadReplies(@Body body: GetThreadRepliesModel): Observable<List<CommentModel>>

  /**
   * Liking and disliking a comment differ only by path, with one body type for both actions; the
   * same holds for posts further down.
   */
  @POST("comment/like")
  fun likeComment(@Body body: LikeCommentModel): Observable<SuccessModel>

  @POST("comment/dislike")
  fun dislikeComment(@Body body: LikeCommentModel): Observable<SuccessModel>

  @POST("comment/reply_list")
  fun listReplies(@Body body: GetReplyListModel): Observable<List<CommentModel>>

  /**
   * getComment and deleteComment take a bare IdModel, as do getTopic, getPost, deletePost and
   * getMyReview. Only the path tells the server what the id refers to.
   */
  @POST("comment")
  fun getComment(@Body body: IdModel): Observable<CommentModel>

  @POST("comment/delete")
  fun deleteComment(@Body body: IdModel): Observable<SuccessModel>

  /**
   * Posting a comment and replying both return CommentResultModel, so one result handler can serve
   * both.
   */
  @POST("post/comment")
  fun postComment(@Body body: CommentPostModel): Observable<CommentResultModel>

  @POST("post/reply")
  fun replyToPost(@Body body: ReplyCommentModel): Observable<CommentResultModel>

  @POST("post/delete")
  fun deletePost(@Body body: IdModel): Observable<SuccessModel>

  /**
   * This call sends a PostNormalPostModel and receives a PostIdModel, the same result type as
   * postReview. postOnlyReview returns only a SuccessModel, with no post id.
   */
  @POST("post/normal/v1")
  fun getNormalPost(@Body body: PostNormalPostModel): Observable<PostIdModel>

  @POST("post/review")
  fun postReview(@Body body: PostReviewPostModel): Observable<PostIdModel>

  @POST("post/only_review")
  fun postOnlyReview(@Body body: PostOnlyReviewModel): Observable<SuccessModel>

  @POST("review/me")
  fun getMyReview(@Body body: IdModel): Observable<ReviewModel>

  @POST("post/like")
  fun likePost(@Body body: LikePostModel): Observable<SuccessModel>

  @POST("post/dislike")
  fun dislikePost(@Body body: LikePostModel): Observable<SuccessModel>

  @POST("report")
  fun report(@Body body: CreateReportModel): Observable<SuccessModel>

  @POST("topic/search_title")
  fun getTopicListByTitle(@Body body: TitleModel): Observable<List<TopicModel>>

  /**
   * Both competition user lists return UserCompetitionItem lists. The second uses a body type
   * named for a start and end range.
   */
  @POST("competition/user/list")
  fun listCompetitionUsers(@Body body: GetUserCompetitionListModel): Observable<List<UserCompetitionItem>>

  @POST("competition/user/list/start_end")
  fun listCompetitionUsersByPeriod(@Body body: GetUserCompetitionListByStartEndModel): Observable<List<UserCompetitionItem>>

  @POST("competition/ranking/user")
  fun getUserCompetitionRanking(@Body body: GetUserRankingModel): Observable<UserRankingModel>

  /**
   * The annotation and declaration share one line. The result is a list of
   * CompetitionRankingModel, not the single UserRankingModel that getUserCompetitionRanking
   * returns.
   */
  @POST("competition/v2/ranking") fun getCompetitionRanking(@Body body: GetCompetitionRankingModel): Observable<List<CompetitionRankingModel>>

  /**
   * This call takes the same GetUserRankingModel body as getUserCompetitionRanking, so both are
   * built from the same fields.
   */
  @POST("competition/item/delete")
  fun deleteCompetitionItem(@Body body: GetUserRankingModel): Observable<SuccessModel>

  @POST("competition/join")
  fun joinCompetition(@Body body: JoinCompetitionRequestModel): Observable<JoinCompetitionModel>

  @POST("competition/share")
  fun shareCompetition(@Body body: ShareCompetition): Observable<SuccessModel>

  @POST("competition/processing")
  fun listProcessingCompetitions(): Observable<List<CompetitionItem>>

  @POST("competition/create")
  fun createCompetition(@Body body: CreateCompetitionModel): Observable<SuccessModel>

  @POST("competition/confirm")
  fun confirmCompetition(@Body body: ConfirmCompetitionModel): Observable<SuccessModel>

  @POST("competition/user")
  fun getUserCompetition(@Body body: IdModel): Observable<UserCompetitionItem>

  /**
   * The following and follower lists share IdUpdatedModel; only the path chooses which list is
   * returned.
   */
  @POST("follow/following_user_list")
  fun getFollowingList(@Body body: IdUpdatedModel): Observable<List<UserFollowingModel>>

  @POST("follow/follower_list")
  fun getFollowerList(@Body body: IdUpdatedModel): Observable<List<UserFollowingModel>>

  /**
   * create and join return a RoomModel. Leave, destroy and the in-room actions below return only
   * SuccessModel, which carries no room state.
   */
  @POST("/room/create")
  fun createRoom(@Body body: CreateRoomModel): Observable<RoomModel>

  @POST("/room/list")
  fun listRooms(@Body body: CreatedModel): Observable<List<RoomModel>>

  @POST("/room/join")
  fun joinRoom(@Body body: JoinRoomModel): Observable<RoomModel>

  @POST("/room/leave")
  fun leaveRoom(@Body body: IdModel): Observable<SuccessModel>

  @POST("/room/destroy")
  fun destroyRoom(@Body body: IdModel): Observable<SuccessModel>

  @POST("/room/next_round")
  fun nextRound(@Body body: NextRoundModel): Observable<SuccessModel>

  @POST("/room/start_timing")
  fun startRoomTiming(@Body body: StartTimingModel): Observable<SuccessModel>

  @POST("/room/confirm_time")
  fun confirmRoomTime(@Body body: ConfirmTimeModel): Observable<SuccessModel>

  @POST("/room/send_message")
  fun sendRoomMessage(@Body body: SendRoomMessageModel): Observable<SuccessModel>

  @POST("/room/kick_out")
  fun kickOutRoomMember(@Body body: KickOutModel): Observable<SuccessModel>

  @POST("/user/wca_verify2")
  fun verify(@Body body: WCAVerifyModel): Observable<SuccessModel>

  /**
   * Remote config and VIP prices take no body, so these requests carry no parameters.
   */
  @POST("/user/remote_config")
  fun getRemoteConfig(): Observable<RemoteConfig>

  @POST("/user/vip_price")
  fun getPrices(): Observable<List<PriceModel>>

  /**
   * getBackupData answers with a DataUploadModel, the same type backupData sends, so a backup read
   * back has the shape it was uploaded in.
   */
  @POST("/user/get_backup_data")
  fun getBackupData(@Body body: CheckBackupModel): Observable<DataUploadModel>

  @POST("/user/import_solve")
  fun importSolve(@Body body: ImportSolveModel): Observable<SuccessModel>

  @POST("/user/backup_data")
  fun backupData(@Body body: DataUploadModel): Observable<SuccessModel>

  /**
   * Creation returns only a SuccessModel, so no session id comes back from this call.
   */
  @POST("/algorithm/session/create")
  fun createAlgorithmSession(@Body body: CreateSessionModel): Observable<SuccessModel>

  /**
   * The user, published and latest session lists each take a different body type: IdCreatedModel,
   * UpdatedModel and TimeModel. listAlgorithmSessions further down takes GetSessionsModel.
   */
  @POST("/algorithm/session/list/user")
  fun listUserAlgorithmSessions(@Body body: IdCreatedModel): Observable<List<AlgorithmSessionModel>>

  @POST("/algorithm/session/list/publish")
  fun listPublishedAlgorithmSessions(@Body body: UpdatedModel): Observable<List<AlgorithmSessionModel>>

  @POST("/algorithm/session")
  fun getAlgorithmSession(@Body body: IdModel): Observable<AlgorithmSessionModel>

  @POST("/algorithm/session/list/latest")
  fun listLatestAlgorithmSessions(@Body body: TimeModel): Observable<List<AlgorithmSessionModel>>

  /**
   * This call posts an IdUpdateModel to algorithm_list and receives a list of AlgorithmModel.
   * listCaseStatus sends the same body type to case_status.
   */
  @POST("/algorithm/session/algorithm_list")
  fun uploadSession(@Body body: IdUpdateModel): Observable<List<AlgorithmModel>>

  @POST("/algorithm/session/case_status")
  fun listCaseStatus(@Body body: IdUpdateModel): Observable<List<CaseStatusModel>>

  @POST("/algorithm/session/list")
  fun listAlgorithmSessions(@Body body: GetSessionsModel): Observable<List<AlgorithmSessionModel>>

  /**
   * The download path answers only with SuccessModel, so this call returns no session content
   * itself.
   */
  @POST("/algorithm/session/download")
  fun fetchById(@Body body: IdModel): Observable<SuccessModel>

  @POST("/algorithm/session/publish")
  fun publishSession(@Body body: PublishSessionModel): Observable<SuccessModel>

  @POST("/algorithm/session/all_publish")
  fun publishAll(@Body body: PublishAllSessionModel): Observable<SuccessModel>

  /**
   * Unlike the other algorithm paths, the tag and note creation paths lack a leading slash and
   * resolve relative to the base URL path. Each returns the created model.
   */
  @POST("algorithm/tag/create")
  fun addTag(@Body body: AddTagAlgorithmModel): Observable<AlgorithmTagModel>

  @POST("algorithm/note/create")
  fun addNote(@Body body: AddNoteAlgorithmModel): Observable<PuzzleNoteModel>

  @POST("/algorithm/session/delete")
  fun deleteAlgorithmSession(@Body body: IdModel): Observable<SuccessModel>

  /**
   * Single tag and note fetches take IdModel. The list forms take IdListModel to fetch several by
   * id in one request.
   */
  @POST("/algorithm/tag")
  fun getAlgorithmTag(@Body body: IdModel): Observable<AlgorithmTagModel>

  @POST("/algorithm/tag_list")
  fun listAlgorithmTags(@Body body: IdListModel): Observable<List<AlgorithmTagModel>>

  @POST("/algorithm/note")
  fun getAlgorithmNote(@Body body: IdModel): Observable<PuzzleNoteModel>

  @POST("/algorithm/note_list")
  fun listAlgorithmNotes(@Body body: IdListModel): Observable<List<PuzzleNoteModel>>

  /**
   * listAllSolves and getSolveTags share GetSolveModel and differ only by path.
   */
  @POST("/session/list")
  fun getSessions(@Body body: GetSessionModel): Observable<List<SessionModel>>

  @POST("/solve/list/all")
  fun listAllSolves(@Body body: GetSolveModel): Observable<List<SolveModel>>

  @POST("/solve_tag/list")
  fun getSolveTags(@Body body: GetSolveModel): Observable<List<SolveTagModel>>

  /**
   * The add and clear training calls each have their own body model and a success-only reply.
   */
  @POST("/solve/add_training_type")
  fun addTrainingNumber(@Body body: AddTrainingScrambleModel): Observable<SuccessModel>

  @POST("/solve/clear_training_type")
  fun clearTraining(@Body body: ClearTrainingScrambleModel): Observable<SuccessModel>

  @POST("/user/status")
  fun getStatus(@Body body: UpdateStatusModel): Observable<StatusModel>

  @POST("/user/complete_info")
  fun completeInfo(@Body body: CompleteInfoModel): Observable<SuccessModel>

  /**
   * Each sync call sends the same SyncDataModel and gets a SyncModel typed to one record kind, so
   * the path alone selects what is synced. syncColorTemplates at the end follows the same pattern.
   */
  @POST("/sync/session")
  fun syncSessions(@Body body: SyncDataModel): Observable<SyncModel<SessionModel>>

  @POST("/sync/solve")
  fun syncSolves(@Body body: SyncDataModel): Observable<SyncModel<SolveModel>>

  @POST("/sync/algorithm")
  fun algorithmSync(@Body body: SyncDataModel): Observable<SyncModel<AlgorithmModel>>

  @POST("/sync/case_status")
  fun syncCaseStatus(@Body body: SyncDataModel): Observable<SyncModel<CaseStatusModel>>

  @POST("/sync/like")
  fun syncLike(@Body body: SyncDataModel): Observable<SyncModel<UserLikeModel>>

  @POST("/sync/following")
  fun syncFollowing(@Body body: SyncDataModel): Observable<SyncModel<UserFollowingModel>>

  @POST("/sync/solve_tag")
  fun syncSolveTags(@Body body: SyncDataModel): Observable<SyncModel<SolveTagModel>>

  @POST("/version")
  fun getVersion(@Body body: GetVersionModel): Observable<List<VersionModel>>

  /**
   * Consuming a code returns a VipExpireTimeModel instead of a plain success.
   */
  @POST("/user/consume_code")
  fun consumeCode(@Body body: CodeModel): Observable<VipExpireTimeModel>

  @POST("/sync/color_template")
  fun syncColorTemplates(@Body body: SyncDataModel): Observable<SyncModel<ColorTemplateModel>>
}
