// Replaces the list of images with the one the server sends on /ws/live
(function () {
    const protocol = window.location.protocol === 'https:' ? 'wss:' : 'ws:';
    const socket = new WebSocket(protocol + '//' + window.location.host + '/ws/live');
    socket.onmessage = function (event) {
        const images = document.getElementById('images');
        if (images) {
            images.outerHTML = event.data;
        }
    };
})();
