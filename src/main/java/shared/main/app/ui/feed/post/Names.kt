package shared.main.app.ui.feed.post

/** The app's kit and model names, under the package that some first-commit files import. */
typealias DeleteVideoAction = app.feed.post.review.AddToUnitMapper
typealias DeleteVideoClick = app.feed.post.review.ImageClicksMapper
typealias PostContentRenderer = app.feed.post.review.VideoSectionBinder
